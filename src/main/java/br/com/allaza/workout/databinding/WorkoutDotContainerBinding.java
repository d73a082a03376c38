/*
 * Binds the workout_dot_container layout, a ConstraintLayout root holding two image views. inflate
 * builds the tree and bind looks up ivActive and then ivDot. bind returns a binding holding both
 * only if each is found, otherwise it throws with the name of the first one missing.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

public final class WorkoutDotContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivActive and ivDot are both ImageView, so their roles depend only on the ids in the layout,
   * not on their types.
   */
  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivDot;

  private WorkoutDotContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActive, @NonNull ImageView ivDot) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivDot = ivDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDotContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated root, not the parent, reaches bind; when attachToParent is
    // true the view is added by hand to a parent that must not be null.
    View root = inflater.inflate(R.layout.workout_dot_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDotContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the missing id out. If ivActive exists but
    // ivDot does not, the exception names ivDot; if ivActive is absent, ivDot is not searched at
    // all.
    missingId: {
      id = R.id.ivActive;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // Both images were found; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new WorkoutDotContainerBinding((ConstraintLayout) rootView, ivActive, ivDot);
    }
    // Maps the numeric id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
