/*
 * Binds a dialog layout whose FrameLayout root holds one RecyclerView, rvModalities. inflate
 * passes the inflated root to bind, which finds that list or throws, so a returned instance never
 * has it null.
 */
package br.com.allaza.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.map.R;

public final class UnitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvModalities;

  private UnitDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvModalities) {
    this.rootView = rootView;
    this.rvModalities = rvModalities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps root as the dialog's own FrameLayout. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.unit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be rvModalities when the block is left, so a failure
    // always names that view.
    missingId: {
      id = R.id.rvModalities;
      RecyclerView rvModalities = ViewBindings.findChildViewById(rootView, id);
      if (rvModalities == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new UnitDialogBinding((FrameLayout) rootView, rvModalities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
