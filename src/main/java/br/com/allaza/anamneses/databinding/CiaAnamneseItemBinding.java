/*
 * Wraps the cia_anamnese_item layout: a ConstraintLayout root with an ImageButton, a divider view
 * and two TextViews, all exposed as final fields. bind is the only construction path, reached
 * directly or through either inflate overload, and it never builds a partial binding.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

public final class CiaAnamneseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNew;

  /**
   * divider is typed only as View, so the view under that id can be any widget class without
   * breaking the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private CiaAnamneseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNew,
      @NonNull View divider, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.divider = divider;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAnamneseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAnamneseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view the layout root even when parent is given;
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.cia_anamnese_item, parent, false);
    // parent is @Nullable, but this branch dereferences it, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAnamneseItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The four lookups run in the order btnNew, divider, tvDescription, tvName; id always holds
    // the one being tried, so a break reports exactly that view.
    missingId: {
      id = R.id.btnNew;
      ImageButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast because getRoot promises a ConstraintLayout.
      return new CiaAnamneseItemBinding((ConstraintLayout) rootView, btnNew, divider, tvDescription,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
