/*
 * Holds the views of the alerts bottom sheet: the RecyclerView of alerts and the confirm button.
 * Both inflate overloads lead to bind, which finds each view by id and throws on the first one
 * absent, so a binding never holds a null view.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds exercise_alerts_bottom_sheet: the exercise's medical alerts.
 */
public final class ExerciseAlertsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final Button btnConfirm;

  private ExerciseAlertsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAlerts, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.rvAlerts = rvAlerts;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAlertsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAlertsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.exercise_alerts_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAlertsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up rvAlerts, then btnConfirm. If rvAlerts is missing, btnConfirm is never looked up,
    // and the message names rvAlerts.
    missingId: {
      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ExerciseAlertsBottomSheetBinding((ConstraintLayout) rootView, rvAlerts, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
