/*
 * Binds the workout_exercise_item layout to a line view and two text views under a
 * ConstraintLayout root. inflate creates the tree from R.layout.workout_exercise_item and hands it
 * to bind. bind checks line, tvCategory and tvExercise in that order, returning a binding when all
 * three are present and otherwise throwing with the first absent id's name.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

public final class WorkoutExerciseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view carrying the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvExercise;

  private WorkoutExerciseItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCategory, @NonNull TextView tvExercise) {
    this.rootView = rootView;
    this.line = line;
    this.tvCategory = tvCategory;
    this.tvExercise = tvExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because false is passed; a non-null parent still
    // shapes its layout params, and attaching happens only if requested below.
    View root = inflater.inflate(R.layout.workout_exercise_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutExerciseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves the missing view's id behind. For
    // example, if line is found but tvCategory is not, the exception names tvCategory and
    // tvExercise is never looked up.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new WorkoutExerciseItemBinding((ConstraintLayout) rootView, line, tvCategory,
          tvExercise);
    }
    // Converts the failing id into its full resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
