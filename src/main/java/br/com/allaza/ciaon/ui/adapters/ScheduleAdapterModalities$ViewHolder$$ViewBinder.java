/*
 * Fills the text and container fields of a ScheduleAdapterModalities.ViewHolder from a row and
 * nulls both on unbind. A missing view, or one of the wrong type, fails with the quoted field
 * name.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

public class ScheduleAdapterModalities$ViewHolder$$ViewBinder<T extends ScheduleAdapterModalities.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The container field is taken from the container_row_schedule_modalities id, not an id named
   * after the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txtModalitiesSchedule, "field 'txtModalitiesSchedule'");
    target.txtModalitiesSchedule = (FontTextView) finder.castView(view, R.id.txtModalitiesSchedule, "field 'txtModalitiesSchedule'");
    view = (View) finder.findRequiredView(source, R.id.container_row_schedule_modalities, "field 'containerRowSchedule'");
    target.containerRowSchedule = (LinearLayout) finder.castView(view, R.id.container_row_schedule_modalities, "field 'containerRowSchedule'");
  }

  /**
   * Clearing both fields releases the row views held by the holder.
   */
  @Override public void unbind(T target) {
    target.txtModalitiesSchedule = null;
    target.containerRowSchedule = null;
  }
}
