/*
 * Fills the six row views of an ItensAdapterV2.ViewHolder from one item layout, and empties them
 * again. bind finds each view by its id in the source and casts it to the field's declared type.
 * unbind nulls all six fields, so the holder drops its references to the row's views.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

public class ItensAdapterV2$ViewHolder$$ViewBinder<T extends ItensAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup comes before its cast. The quoted field name goes into the error ButterKnife
   * throws when an id is missing from the layout or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.namePratice, "field 'namePratice'");
    target.namePratice = finder.castView(view, R.id.namePratice, "field 'namePratice'");
    view = finder.findRequiredView(source, R.id.time_display, "field 'timeDisplay'");
    target.timeDisplay = finder.castView(view, R.id.time_display, "field 'timeDisplay'");
    view = finder.findRequiredView(source, R.id.texttype, "field 'texttype'");
    target.texttype = finder.castView(view, R.id.texttype, "field 'texttype'");
    view = finder.findRequiredView(source, R.id.ic_favorite, "field 'icFavorite'");
    target.icFavorite = finder.castView(view, R.id.ic_favorite, "field 'icFavorite'");
    view = finder.findRequiredView(source, R.id.ic_registered, "field 'icRegistered'");
    target.icRegistered = finder.castView(view, R.id.ic_registered, "field 'icRegistered'");
    view = finder.findRequiredView(source, R.id.ic_action, "field 'icAction'");
    target.icAction = finder.castView(view, R.id.ic_action, "field 'icAction'");
  }

  @Override public void unbind(T target) {
    target.namePratice = null;
    target.timeDisplay = null;
    target.texttype = null;
    target.icFavorite = null;
    target.icRegistered = null;
    target.icAction = null;
  }
}
