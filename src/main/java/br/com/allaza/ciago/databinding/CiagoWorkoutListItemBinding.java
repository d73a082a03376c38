/*
 * Gives typed access to the views of one workout list row: an ImageView and two TextViews inside a
 * ConstraintLayout root. Inflation feeds bind, which resolves each child by id in the order
 * ivWorkout, tvExercises, tvTitle. It builds the binding only when all three are present;
 * otherwise it throws NullPointerException naming the first missing resource.
 */
package br.com.allaza.ciago.databinding;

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

import br.com.allaza.ciago.R;

public final class CiagoWorkoutListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkout;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvTitle;

  private CiagoWorkoutListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkout, @NonNull TextView tvExercises, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWorkout = ivWorkout;
    this.tvExercises = tvExercises;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout parameters but
    // defers attaching to the addView call. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.ciago_workout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoWorkoutListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the lookup that failed, which the code after the block turns into a
    // resource name. For example, when only tvExercises is absent, its resource name is reported.
    missingId: {
      id = R.id.ivWorkout;
      ImageView ivWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkout == null) {
        break missingId;
      }

      id = R.id.tvExercises;
      TextView tvExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvExercises == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the row's root view is a ConstraintLayout.
      return new CiagoWorkoutListItemBinding((ConstraintLayout) rootView, ivWorkout, tvExercises,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
