/*
 * Binds the workout_annotation_item layout to its two buttons and two text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up btnDelete,
 * btnEdit, tvAnnotation and tvQtd in that order, returning a binding when all four exist.
 * Otherwise it throws naming the first missing id.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

public final class WorkoutAnnotationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain Button fields; bind attaches no click handling, so delete and edit actions come from the
   * caller.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final TextView tvQtd;

  private WorkoutAnnotationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull TextView tvAnnotation,
      @NonNull TextView tvQtd) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvAnnotation = tvAnnotation;
    this.tvQtd = tvQtd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutAnnotationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutAnnotationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item's own root rather than the parent; the parent, if any, only provides
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.workout_annotation_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutAnnotationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so breaking out reports the first absent view. For
    // example, with btnDelete and btnEdit found but tvAnnotation missing, the exception names
    // tvAnnotation and tvQtd is never searched.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tvAnnotation;
      TextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      id = R.id.tvQtd;
      TextView tvQtd = ViewBindings.findChildViewById(rootView, id);
      if (tvQtd == null) {
        break missingId;
      }

      // All four children were found; the root cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WorkoutAnnotationItemBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          tvAnnotation, tvQtd);
    }
    // getResourceName gives the id's full name, package, type and entry, for a readable failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
