/*
 * ButterKnife binder for HistoryAdapter.ViewHolder: bind looks up five required views in the row
 * layout, four FontTextViews and one LinearLayout, and stores them in the holder, and unbind nulls
 * all five. Field names follow the ids except for the container.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

public class HistoryAdapter$ViewHolder$$ViewBinder<T extends HistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with the quoted field name if the history row layout lacks
    // that id.
    view = finder.findRequiredView(source, R.id.txtTileschedule, "field 'txtTileschedule'");
    target.txtTileschedule = (FontTextView) finder.castView(view, R.id.txtTileschedule, "field 'txtTileschedule'");
    view = finder.findRequiredView(source, R.id.txtTileschedule2, "field 'txtTileschedule2'");
    target.txtTileschedule2 = (FontTextView) finder.castView(view, R.id.txtTileschedule2, "field 'txtTileschedule2'");
    view = finder.findRequiredView(source, R.id.txtDateschedule, "field 'txtDateschedule'");
    target.txtDateschedule = (FontTextView) finder.castView(view, R.id.txtDateschedule, "field 'txtDateschedule'");
    view = finder.findRequiredView(source, R.id.txtTimeSchedule, "field 'txtTimeSchedule'");
    target.txtTimeSchedule = (FontTextView) finder.castView(view, R.id.txtTimeSchedule, "field 'txtTimeSchedule'");
    // The field containerRowSchedule is bound to the id container_row_schedule_v2, so renaming
    // either side must keep this pairing in step.
    view = finder.findRequiredView(source, R.id.container_row_schedule_v2, "field 'containerRowSchedule'");
    target.containerRowSchedule = (LinearLayout) finder.castView(view, R.id.container_row_schedule_v2, "field 'containerRowSchedule'");
  }

  @Override public void unbind(T target) {
    target.txtTileschedule = null;
    target.txtTileschedule2 = null;
    target.txtDateschedule = null;
    target.txtTimeSchedule = null;
    target.containerRowSchedule = null;
  }
}
