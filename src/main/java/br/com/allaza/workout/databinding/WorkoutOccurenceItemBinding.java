/*
 * Binds the workout_occurence_item layout: a nested container, a title and a close button. Every
 * instance comes through bind. bind searches the root's descendants for each id in declaration
 * order and throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds workout_occurence_item: one medical occurrence card.
 */
public final class WorkoutOccurenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container below the root, not the root itself. findChildViewById searches rootView's
   * children, so the root's own id would not match this lookup.
   */
  @NonNull
  public final ConstraintLayout ctOccurrence;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageButton btnCloseAlert;

  /**
   * Private; bind is the only caller, and it runs only after all lookups succeed.
   */
  private WorkoutOccurenceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctOccurrence, @NonNull TextView tvTitle, @NonNull ImageButton btnCloseAlert) {
    this.rootView = rootView;
    this.ctOccurrence = ctOccurrence;
    this.tvTitle = tvTitle;
    this.btnCloseAlert = btnCloseAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutOccurenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutOccurenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_occurence_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutOccurenceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ctOccurrence;
      ConstraintLayout ctOccurrence = ViewBindings.findChildViewById(rootView, id);
      if (ctOccurrence == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnCloseAlert;
      ImageButton btnCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAlert == null) {
        break missingId;
      }

      // Both the root and ctOccurrence are ConstraintLayouts, but only the root is cast here. A
      // root of any other type throws ClassCastException.
      return new WorkoutOccurenceItemBinding((ConstraintLayout) rootView, ctOccurrence, tvTitle, btnCloseAlert);
    }
    // Reports the first lookup that failed. If ctOccurrence is absent, tvTitle and btnCloseAlert
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
