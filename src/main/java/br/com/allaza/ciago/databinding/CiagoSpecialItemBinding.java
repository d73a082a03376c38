/*
 * Binds the special item layout, which exposes the same four ids and widget types as the workout
 * item binding but is inflated from its own layout resource. inflate builds the tree and passes it
 * to bind, which resolves the children in order and either returns a holder or throws on the first
 * missing id.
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

public final class CiagoSpecialItemBinding implements ViewBinding {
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

  private CiagoSpecialItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CiagoSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller
    // responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params for the root. Attachment is handled by the
    // branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ciago_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoSpecialItemBinding bind(@NonNull View rootView) {
    int id;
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

      // All four children were found at this point. The root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new CiagoSpecialItemBinding((ConstraintLayout) rootView, ivCompleted, ivWorkout,
          tvExercises, tvStatus);
    }
    // Reached only through a break, with id naming the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
