/*
 * Fills the five view fields of a ScheduleAdapter.ViewHolder from one inflated row and nulls them
 * on unbind. Each lookup uses a resource id and fails with the quoted field name when the view is
 * missing or of the wrong type.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

/**
 * Fields are assigned in order, so a failure on one lookup leaves the fields after it unset.
 */
public class ScheduleAdapter$ViewHolder$$ViewBinder<T extends ScheduleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txtTileschedule, "field 'txtTileschedule'");
    target.txtTileschedule = (FontTextView) finder.castView(view, R.id.txtTileschedule, "field 'txtTileschedule'");
    view = (View) finder.findRequiredView(source, R.id.txtPrest, "field 'txtPrest'");
    target.txtPrest = (FontTextView) finder.castView(view, R.id.txtPrest, "field 'txtPrest'");
    view = (View) finder.findRequiredView(source, R.id.txtDateschedule, "field 'txtDateschedule'");
    target.txtDateschedule = (FontTextView) finder.castView(view, R.id.txtDateschedule, "field 'txtDateschedule'");
    view = (View) finder.findRequiredView(source, R.id.txtTimeSchedule, "field 'txtTimeSchedule'");
    target.txtTimeSchedule = (FontTextView) finder.castView(view, R.id.txtTimeSchedule, "field 'txtTimeSchedule'");
    // The container field is bound from the container_row_scheduleV2 id, whose name differs from
    // the field's.
    view = (View) finder.findRequiredView(source, R.id.container_row_scheduleV2, "field 'containerRowSchedule'");
    target.containerRowSchedule = (LinearLayout) finder.castView(view, R.id.container_row_scheduleV2, "field 'containerRowSchedule'");
  }

  /**
   * Clearing the references lets the row's views be collected while the holder is still alive.
   */
  @Override public void unbind(T target) {
    target.txtTileschedule = null;
    target.txtPrest = null;
    target.txtDateschedule = null;
    target.txtTimeSchedule = null;
    target.containerRowSchedule = null;
  }
}
