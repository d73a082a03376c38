/*
 * Binds the cia_drawer_item layout: inflate builds it, and bind collects the root plus four
 * descendants into a holder whose fields are never null. The root also serves as the container
 * field, so container and getRoot() are the same ConstraintLayout. Each descendant is found by id
 * in a fixed order, and the first absent one is named in a NullPointerException.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class CiaDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up by id; it fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A second ConstraintLayout nested inside the root, separate from container.
   */
  @NonNull
  public final ConstraintLayout ctCounter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvName;

  private CiaDrawerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctCounter,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNew, @NonNull TextView tvCounter,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ctCounter = ctCounter;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.tvCounter = tvCounter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent happens below through addView, where attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cia_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaDrawerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing id could be reported. findChildViewById searches only
      // the root's children, which is why the root is taken directly.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked first, so when both ctCounter and tvName are absent the message names ctCounter.
      id = R.id.ctCounter;
      ConstraintLayout ctCounter = ViewBindings.findChildViewById(rootView, id);
      if (ctCounter == null) {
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

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CiaDrawerItemBinding((ConstraintLayout) rootView, container, ctCounter, ivIcon,
          ivNew, tvCounter, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
