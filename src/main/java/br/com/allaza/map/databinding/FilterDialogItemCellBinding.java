/*
 * Binds a list cell with a name TextView and a bullet ImageView under a LinearLayout root. inflate
 * hands its result to bind, which returns an instance only when both children are found and
 * otherwise throws.
 */
package br.com.allaza.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.map.R;

public final class FilterDialogItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivBullet;

  private FilterDialogItemCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivBullet) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivBullet = ivBullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so root is the cell itself. When attachToParent is true, the cell is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.filter_dialog_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogItemCellBinding bind(@NonNull View rootView) {
    int id;
    // tvName is checked before ivBullet, so a cell lacking both reports tvName; id holds whichever
    // lookup failed when the block is left.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      // The cast restricts bind to roots that are LinearLayouts; any other type throws
      // ClassCastException.
      return new FilterDialogItemCellBinding((LinearLayout) rootView, tvName, ivBullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
