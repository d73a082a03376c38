/*
 * Connects the view tree of the fragment_workout_resume layout, whose root must be a
 * ConstraintLayout, to one object with ten typed view references. bind looks up nine of them below
 * the root, takes the tenth, ctResume, to be the root itself, and then builds the object. The
 * inflate methods just produce a root and call bind. Any missing child makes bind throw, so an
 * instance always has every field set.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentWorkoutResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout ctCongrats;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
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
   * Private, so instances come only from bind, where rootView and ctResume receive the same view.
   */
  private FragmentWorkoutResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFinish, @NonNull ImageButton btnShare,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout ctCongrats,
      @NonNull ConstraintLayout ctResume, @NonNull TextView lbCongrats,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView rvResume,
      @NonNull TextView tvCongrats, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static FragmentWorkoutResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, not the parent. A
    // requested attach is done by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the lines after the
    // block. The order is fixed, and only the first missing view is reported.
    missingId: {
      id = R.id.btnFinish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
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

      // ctResume is not looked up but taken to be the root itself, since findChildViewById
      // searches only the root's descendants and could not return the root. id is not changed here
      // because this step never falls through to the missing-id path. A root of another type fails
      // this cast with ClassCastException.
      ConstraintLayout ctResume = (ConstraintLayout) rootView;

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

      // Reached only after all nine lookups succeed. rootView is cast again here, giving the same
      // object already held in ctResume.
      return new FragmentWorkoutResumeBinding((ConstraintLayout) rootView, btnFinish, btnShare,
          constraintLayout6, ctCongrats, ctResume, lbCongrats, linearLayoutCompat, rvResume,
          tvCongrats, tvTitle);
    }
    // Example: if rvResume is absent, id is R.id.rvResume here and the message ends with a name of
    // the form package:id/rvResume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
