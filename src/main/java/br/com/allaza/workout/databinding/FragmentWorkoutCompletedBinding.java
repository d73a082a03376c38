/*
 * Binds the workout-completed layout, exposing its buttons, containers, texts and the rvResume
 * list as non-null fields. Either inflate overload builds R.layout.fragment_workout_completed and
 * calls bind, which looks up each required child in order and throws a NullPointerException naming
 * the first id it cannot find. ctResume is not a child but the ConstraintLayout root itself, so it
 * and getRoot return the same object.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentWorkoutCompletedBinding implements ViewBinding {
  /**
   * The same object as ctResume; both are set from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeTraining;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout ctCongrats;

  /**
   * Refers to the root itself, so changing its visibility or padding affects the whole screen.
   */
  @NonNull
  public final ConstraintLayout ctResume;

  @NonNull
  public final TextView lbCongrats;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvResume;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after checking each child for null.
   */
  private FragmentWorkoutCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeTraining, @NonNull MaterialButton btnFinish,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout ctCongrats, @NonNull ConstraintLayout ctResume,
      @NonNull TextView lbCongrats, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull RecyclerView rvResume, @NonNull TextView tvCongrats, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeTraining = btnChangeTraining;
    this.btnFinish = btnFinish;
    this.btnShare = btnShare;
    this.constraintLayout6 = constraintLayout6;
    this.ctCongrats = ctCongrats;
    this.ctResume = ctResume;
    this.lbCongrats = lbCongrats;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvResume = rvResume;
    this.tvCongrats = tvCongrats;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below, so bind receives the layout
    // root rather than parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_workout_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast for ctResume happens partway through the
   * lookups, so a wrong root type throws a ClassCastException even when the earlier children were
   * found.
   */
  @NonNull
  public static FragmentWorkoutCompletedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if btnFinish and
      // btnShare are both absent, only btnFinish is named.
      id = R.id.btnChangeTraining;
      MaterialButton btnChangeTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTraining == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ctCongrats;
      ConstraintLayout ctCongrats = ViewBindings.findChildViewById(rootView, id);
      if (ctCongrats == null) {
        break missingId;
      }

      // ctResume is the root layout itself.
      ConstraintLayout ctResume = (ConstraintLayout) rootView;

      // From here on, id again tracks each view being sought; the root cast just above never
      // changes id and never breaks out.
      id = R.id.lbCongrats;
      TextView lbCongrats = ViewBindings.findChildViewById(rootView, id);
      if (lbCongrats == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.rvResume;
      // The list is bound with no adapter or layout manager; this class sets neither.
      RecyclerView rvResume = ViewBindings.findChildViewById(rootView, id);
      if (rvResume == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which yields the same object as ctResume.
      // Positional arguments of the same type, such as the ConstraintLayouts, would still compile
      // if given in the wrong order.
      return new FragmentWorkoutCompletedBinding((ConstraintLayout) rootView, btnChangeTraining,
          btnFinish, btnShare, constraintLayout6, ctCongrats, ctResume, lbCongrats,
          linearLayoutCompat, rvResume, tvCongrats, tvTitle);
    }
    // Reached only through a break, so id is the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
