/*
 * Wraps the cia_grid_button layout so callers reach its root LinearLayout and four child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child in a fixed order and either builds the binding or throws on the first
 * absent id. Instances hold no state beyond the view references captured at construction.
 */
package br.com.allaza.buttons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.buttons.R;

public final class CiaGridButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view object as rootView, because bind casts the root itself and passes it in both places,
   * so this is a public handle on the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout image00;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvButtonName;

  private CiaGridButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout image00, @NonNull ImageView ivIcon, @NonNull ImageView ivNew,
      @NonNull TextView tvButtonName) {
    this.rootView = rootView;
    this.container = container;
    this.image00 = image00;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaGridButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView below does the attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cia_grid_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaGridButtonBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found. For example, with image_0_0 present but ivIcon absent, id
    // stays R.id.ivIcon and the message reports that name.
    missingId:
    {
      id = R.id.image_0_0;
      FrameLayout image00 = ViewBindings.findChildViewById(rootView, id);
      if (image00 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvButtonName;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      return new CiaGridButtonBinding((LinearLayout) rootView, container, image00, ivIcon, ivNew,
          tvButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
