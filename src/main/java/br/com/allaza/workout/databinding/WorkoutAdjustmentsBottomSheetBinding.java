/*
 * Binds the workout_adjustments_bottom_sheet layout to nine typed child views plus the
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind searches for the nine
 * ids in field order and returns a binding only if each one is found; otherwise it throws with the
 * resource name of the first one missing. The binding only finds views: it sets no text, adapter
 * or listener, so callers wire the buttons, lists and loader themselves.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.workout.R;

import com.google.android.material.button.MaterialButton;

public final class WorkoutAdjustmentsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Declared as plain View, so bind accepts any view type under the helperView id.
   */
  @NonNull
  public final View helperView;

  /**
   * Its type comes from br.com.allaza.core.ui, not from Android or Material, so the view under the
   * loader id must be that class for the assignment to hold.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * bind only finds rvCharges and rvRegulations; it sets no adapter on either, so items appear
   * only after a caller supplies one.
   */
  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvRegulations;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvRegulations;

  @NonNull
  public final TextView tvTitle;

  private WorkoutAdjustmentsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull View helperView, @NonNull CircularProgressIndicator loader,
      @NonNull RecyclerView rvCharges, @NonNull RecyclerView rvRegulations,
      @NonNull TextView tvCharges, @NonNull TextView tvRegulations, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.helperView = helperView;
    this.loader = loader;
    this.rvCharges = rvCharges;
    this.rvRegulations = rvRegulations;
    this.tvCharges = tvCharges;
    this.tvRegulations = tvRegulations;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutAdjustmentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutAdjustmentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, not the parent, so bind always gets the sheet's own
    // ConstraintLayout; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.workout_adjustments_bottom_sheet, parent, false);
    if (attachToParent) {
      // Manual attachment; attachToParent true with a null parent fails here because parent is
      // used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutAdjustmentsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in field order and stop at the first null, with id still holding the id
    // being searched. For example, if btnClose, btnConfirm and helperView are found but loader is
    // not, the exception names loader and the lists and text views are never searched.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvCharges;
      RecyclerView rvCharges = ViewBindings.findChildViewById(rootView, id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rvRegulations;
      RecyclerView rvRegulations = ViewBindings.findChildViewById(rootView, id);
      if (rvRegulations == null) {
        break missingId;
      }

      id = R.id.tvCharges;
      TextView tvCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCharges == null) {
        break missingId;
      }

      id = R.id.tvRegulations;
      TextView tvRegulations = ViewBindings.findChildViewById(rootView, id);
      if (tvRegulations == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views exist at this point; the root cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WorkoutAdjustmentsBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, helperView, loader, rvCharges, rvRegulations, tvCharges, tvRegulations,
          tvTitle);
    }
    // Resolves the stored id to its full resource name, so the message identifies the view by name
    // rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
