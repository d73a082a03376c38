/*
 * Binds the single text view of workout_type_header to a field. bind finds it under the root or
 * throws a NullPointerException carrying its resource name, so an existing binding always holds a
 * non-null textView.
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

/**
 * Binds workout_type_header: the title over a group of parcel types.
 */
public final class WorkoutTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind, after textView has been found.
   */
  private WorkoutTypeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView below does when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.workout_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutTypeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorkoutTypeHeaderBinding((ConstraintLayout) rootView, textView);
    }
    // With only one lookup, id here is always R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
