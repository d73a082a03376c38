/*
 * View binding for the unit_bottom_sheet layout: both inflate overloads end in bind, which finds
 * the close button, the units list and the two action buttons under the root and builds the
 * holder. No field is null once bind returns; an absent view throws instead.
 */
package br.com.allaza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.R;

public final class UnitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnCancel;

  private UnitBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull RecyclerView rvUnits, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvUnits = rvUnits;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_bottom_sheet, parent, false);
    if (attachToParent) {
      // Done after inflation rather than through inflate's own attach flag, because that flag
      // would make inflate return the parent instead of this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnClose, rvUnits, btnConfirm, btnCancel; if rvUnits is absent, id
    // still holds R.id.rvUnits, the buttons below are never looked up and the exception names
    // rvUnits.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvUnits;
      RecyclerView rvUnits = ViewBindings.findChildViewById(rootView, id);
      if (rvUnits == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new UnitBottomSheetBinding((ConstraintLayout) rootView, btnClose, rvUnits, btnConfirm, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
