/*
 * Binds the close button, text field and confirm button of workout_new_annotation_bottom_sheet.
 * Inflation always goes through bind. bind checks each view in declaration order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds workout_new_annotation_bottom_sheet: writes or edits one note.
 */
public final class WorkoutNewAnnotationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final EditText edtAnnotation;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only bind invokes this, so all three views are known to be non-null.
   */
  private WorkoutNewAnnotationBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull EditText edtAnnotation, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edtAnnotation = edtAnnotation;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutNewAnnotationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutNewAnnotationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workout_new_annotation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutNewAnnotationBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtAnnotation;
      // The lookup casts to EditText. A view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      EditText edtAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (edtAnnotation == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorkoutNewAnnotationBottomSheetBinding((ConstraintLayout) rootView, btnClose, edtAnnotation, btnConfirm);
    }
    // id still holds the value from the lookup that broke out. For example, if edtAnnotation is
    // missing, the message names it and btnConfirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
