/*
 * Fills the six view fields of a ModalityAdapterV2.ViewHolder from the views in one inflated row
 * and clears them again. bind looks each field up by its resource id and casts it to the field's
 * declared type. unbind drops all six references.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder serve ViewHolder or any subclass of it.
 */
public class ModalityAdapterV2$ViewHolder$$ViewBinder<T extends ModalityAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the id is not in the
   * row. Each castView call fails the same way when the view is not of the field's type. Either
   * failure stops binding partway through.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.namePratice, "field 'namePratice'");
    target.namePratice = (FontTextView) finder.castView(view, R.id.namePratice, "field 'namePratice'");
    view = (View) finder.findRequiredView(source, R.id.time_display, "field 'timeDisplay'");
    target.timeDisplay = (FontTextView) finder.castView(view, R.id.time_display, "field 'timeDisplay'");
    view = (View) finder.findRequiredView(source, R.id.texttype, "field 'texttype'");
    target.texttype = (FontTextView) finder.castView(view, R.id.texttype, "field 'texttype'");
    view = (View) finder.findRequiredView(source, R.id.ic_favorite, "field 'icFavorite'");
    target.icFavorite = (ImageView) finder.castView(view, R.id.ic_favorite, "field 'icFavorite'");
    view = (View) finder.findRequiredView(source, R.id.ic_registered, "field 'icRegistered'");
    target.icRegistered = (ImageView) finder.castView(view, R.id.ic_registered, "field 'icRegistered'");
    view = (View) finder.findRequiredView(source, R.id.ic_action, "field 'icAction'");
    target.icAction = (ImageView) finder.castView(view, R.id.ic_action, "field 'icAction'");
  }

  /**
   * Setting all six fields to null lets the row views be collected while the holder object is
   * still alive.
   */
  @Override public void unbind(T target) {
    target.namePratice = null;
    target.timeDisplay = null;
    target.texttype = null;
    target.icFavorite = null;
    target.icRegistered = null;
    target.icAction = null;
  }
}
