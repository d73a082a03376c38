/*
 * Wires WorkOutAdapter.ViewHolder's view fields for ButterKnife. bind finds the txtTile and
 * container_row_notification views under the source and casts them to the field types, and
 * findRequiredView fails if either view is missing. unbind sets both fields to null. Each field
 * bound here needs a matching assignment in both methods.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

public class WorkOutAdapter$ViewHolder$$ViewBinder<T extends WorkOutAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtTile, "field 'txtTile'");
    target.txtTile = finder.castView(view, R.id.txtTile, "field 'txtTile'");
    view = finder.findRequiredView(source, R.id.container_row_notification, "field 'containerRowNotification'");
    target.containerRowNotification = finder.castView(view, R.id.container_row_notification, "field 'containerRowNotification'");
  }

  @Override
  public void unbind(T target) {
    target.txtTile = null;
    target.containerRowNotification = null;
  }
}
