/*
 * Binds one layout_row_item_trainning row: a root LinearLayout, exposed as
 * containerRowNotification, and one text view, txtTile. inflate creates the row and hands it to
 * bind. bind casts the root, searches for txtTile, and throws with that ID's resource name if the
 * view is absent.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutRowItemTrainningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name reuses the notification row's name, but here it is simply the cast root of this
   * layout and the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerRowNotification;

  @NonNull
  public final FontTextView txtTile;

  private LayoutRowItemTrainningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRowNotification, @NonNull FontTextView txtTile) {
    this.rootView = rootView;
    this.containerRowNotification = containerRowNotification;
    this.txtTile = txtTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowItemTrainningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutRowItemTrainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_item_trainning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowItemTrainningBinding bind(@NonNull View rootView) {
    // Only one lookup sets this, so the throw can only ever name R.id.txtTile.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before txtTile is
      // searched.
      LinearLayout containerRowNotification = (LinearLayout) rootView;

      id = R.id.txtTile;
      FontTextView txtTile = ViewBindings.findChildViewById(rootView, id);
      if (txtTile == null) {
        break missingId;
      }

      return new LayoutRowItemTrainningBinding((LinearLayout) rootView, containerRowNotification,
          txtTile);
    }
    // Converts the integer ID to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
