/*
 * Binds the controls of workout_isometry_rest_dialog to final fields, including a ToggleGroup from
 * the br.com.allaza.toggle package. inflate produces the view tree and defers to bind, which looks
 * up each control in declaration order and constructs the binding only when all are present. The
 * first absent view aborts with a NullPointerException carrying its resource name, so a caller
 * never gets a partly filled binding.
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
import br.com.allaza.toggle.ToggleGroup;
import br.com.allaza.workout.R;

/**
 * Binds workout_isometry_rest_dialog: the isometry and rest countdown, one chosen at a time.
 */
public final class WorkoutIsometryRestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ToggleGroup toggleComponent;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnStop;

  /**
   * Private and called only from bind, so each argument has already passed its null check.
   */
  private WorkoutIsometryRestDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull ToggleGroup toggleComponent, @NonNull TextView tvTimer, @NonNull ImageButton btnPause, @NonNull ImageButton btnStop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.toggleComponent = toggleComponent;
    this.tvTimer = tvTimer;
    this.btnPause = btnPause;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutIsometryRestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, since the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutIsometryRestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the addView below does it, and
    // parent must then be non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.workout_isometry_rest_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutIsometryRestDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.toggleComponent;
      // findChildViewById returns its result through an unchecked generic cast. A view with this
      // id that is not a ToggleGroup therefore fails with ClassCastException at this assignment
      // rather than returning null.
      ToggleGroup toggleComponent = ViewBindings.findChildViewById(rootView, id);
      if (toggleComponent == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root throws ClassCastException here.
      return new WorkoutIsometryRestDialogBinding((ConstraintLayout) rootView, btnClose, toggleComponent, tvTimer, btnPause, btnStop);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, a missing tvTimer
    // reports tvTimer's name even though btnPause and btnStop were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
