/*
 * Connects the six view fields of ModalityAdapter.ViewHolder to the views with matching ids inside
 * an item row, and clears them again. bind looks up each view through the finder and casts it to
 * the field's type. unbind sets each field back to null.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

public class ModalityAdapter$ViewHolder$$ViewBinder<T extends ModalityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a text naming the field. The finder uses it in its message when a required
   * id is missing from the row or the view cannot be cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.namePratice, "field 'namePratice'");
    target.namePratice = (FontTextView) finder.castView(view, R.id.namePratice, "field 'namePratice'");
    view = finder.findRequiredView(source, R.id.time_display, "field 'timeDisplay'");
    target.timeDisplay = (FontTextView) finder.castView(view, R.id.time_display, "field 'timeDisplay'");
    view = finder.findRequiredView(source, R.id.texttype, "field 'texttype'");
    target.texttype = (FontTextView) finder.castView(view, R.id.texttype, "field 'texttype'");
    view = finder.findRequiredView(source, R.id.ic_favorite, "field 'icFavorite'");
    target.icFavorite = (ImageView) finder.castView(view, R.id.ic_favorite, "field 'icFavorite'");
    view = finder.findRequiredView(source, R.id.ic_registered, "field 'icRegistered'");
    target.icRegistered = (ImageView) finder.castView(view, R.id.ic_registered, "field 'icRegistered'");
    view = finder.findRequiredView(source, R.id.ic_action, "field 'icAction'");
    target.icAction = (ImageView) finder.castView(view, R.id.ic_action, "field 'icAction'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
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
