/*
 * Binds the workout_adjustment_item layout to typed fields. inflate creates the tree from
 * R.layout.workout_adjustment_item and passes it to bind. bind checks divider, tvAdjustment and
 * tvDescription in that order and builds one binding only when all three exist; otherwise it
 * throws naming the first absent id.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

public final class WorkoutAdjustmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvAdjustment;

  @NonNull
  public final AppCompatTextView tvDescription;

  private WorkoutAdjustmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView tvAdjustment, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAdjustment = tvAdjustment;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutAdjustmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutAdjustmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned root as the inflated view rather than the parent; the parent,
    // when given, only shapes its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.workout_adjustment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutAdjustmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so leaving the block early carries the missing view's
    // id out. If divider and tvAdjustment are found but tvDescription is not, the message names
    // tvDescription.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAdjustment;
      AppCompatTextView tvAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new WorkoutAdjustmentItemBinding((ConstraintLayout) rootView, divider, tvAdjustment,
          tvDescription);
    }
    // Converts the numeric id to its readable resource name, including package and type, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
