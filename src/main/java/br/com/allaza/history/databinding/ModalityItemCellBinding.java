/*
 * Binds a small list cell with a TextView and an ImageView under a LinearLayout root. bind finds
 * both children or throws, so an instance never holds a null view. The inflate overloads only
 * inflate the layout and hand the root to bind.
 */
package br.com.allaza.history.databinding;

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

import br.com.allaza.history.R;

public final class ModalityItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final ImageView ivBullet;

  private ModalityItemCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModality, @NonNull ImageView ivBullet) {
    this.rootView = rootView;
    this.tvModality = tvModality;
    this.ivBullet = ivBullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps root as the cell's own view. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.modality_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityItemCellBinding bind(@NonNull View rootView) {
    int id;
    // The text is checked before the image, so when both are missing the error names tvModality.
    missingId: {
      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ModalityItemCellBinding((LinearLayout) rootView, tvModality, ivBullet);
    }
    // The message uses the resource name of the id that broke out of the block, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
