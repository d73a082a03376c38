/*
 * Binds the cia_tips_item_card layout, a CardView root that holds four required descendants. bind
 * checks btnMore, container, tvDescription and tvTitle in that order and stops at the first absent
 * one with a NullPointerException naming its id. Only then does it build the holder, so every
 * field of a returned binding is non-null.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class CiaTipsItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed ImageButton, so a view of another class under btnMore makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btnMore;

  /**
   * Found as a descendant by id, so it is a different view from the CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CiaTipsItemCardBinding(@NonNull CardView rootView, @NonNull ImageButton btnMore,
      @NonNull ConstraintLayout container, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaTipsItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaTipsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cia_tips_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaTipsItemCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another class fails with ClassCastException only
      // after all four lookups succeed.
      return new CiaTipsItemCardBinding((CardView) rootView, btnMore, container, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
