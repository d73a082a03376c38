/*
 * Binds the workout item layout into a holder of two ImageViews, two TextViews and the
 * ConstraintLayout root. inflate creates the tree and calls bind, which must find each child by id
 * in a fixed order. The first one missing stops binding with a NullPointerException naming that
 * id.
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

public final class CiagoProgramWorkoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivWorkout;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvStatus;

  private CiagoProgramWorkoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompleted, @NonNull ImageView ivWorkout, @NonNull TextView tvExercises,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCompleted = ivCompleted;
    this.ivWorkout = ivWorkout;
    this.tvExercises = tvExercises;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoProgramWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not resolved
    // against any container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoProgramWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ciago_program_workout_item, parent, false);
    // attachToParent true requires a non-null parent. The view is added only after inflation, and
    // bind still runs on the item's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoProgramWorkoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched. For
    // example, if ivCompleted and ivWorkout are found but tvExercises is not, the exception names
    // tvExercises and tvStatus is never searched.
    missingId: {
      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CiagoProgramWorkoutItemBinding((ConstraintLayout) rootView, ivCompleted, ivWorkout,
          tvExercises, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
