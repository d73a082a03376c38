/*
 * Binds one workout_week_item_cell: two date texts, an inner container with an image, and a text
 * for the parcel. Every instance comes from bind. bind looks up the five children in declaration
 * order and throws a NullPointerException naming the first one missing, so fields are never null
 * on a returned binding.
 */
package br.com.allaza.workout.databinding;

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
import br.com.allaza.workout.R;

/**
 * Binds workout_week_item_cell: one day of the week strip: date, weekday and the parcel of that day.
 */
public final class WorkoutWeekItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvDay;

  /**
   * An inner ConstraintLayout, not the root. It must appear among the root's descendants under the
   * ctDay id.
   */
  @NonNull
  public final ConstraintLayout ctDay;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final TextView tvParcel;

  /**
   * Three parameters are TextViews, so their order must match the call in bind. A swap would
   * compile and show text in the wrong place.
   */
  private WorkoutWeekItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWeek, @NonNull TextView tvDay, @NonNull ConstraintLayout ctDay, @NonNull ImageView ivDay, @NonNull TextView tvParcel) {
    this.rootView = rootView;
    this.tvWeek = tvWeek;
    this.tvDay = tvDay;
    this.ctDay = ctDay;
    this.ivDay = ivDay;
    this.tvParcel = tvParcel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutWeekItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutWeekItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. addView attaches it when attachToParent is
    // true and throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.workout_week_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutWeekItemCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.ctDay;
      ConstraintLayout ctDay = ViewBindings.findChildViewById(rootView, id);
      if (ctDay == null) {
        break missingId;
      }

      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.tvParcel;
      TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; otherwise it throws ClassCastException.
      return new WorkoutWeekItemCellBinding((ConstraintLayout) rootView, tvWeek, tvDay, ctDay, ivDay, tvParcel);
    }
    // Reports the first failure in order. For example, if both tvDay and ivDay are gone, only
    // tvDay is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
