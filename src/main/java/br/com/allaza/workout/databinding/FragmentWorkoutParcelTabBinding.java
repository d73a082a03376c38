/*
 * Connects the view tree of the fragment_workout_parcel_tab layout, whose root must be a
 * ConstraintLayout, to one object that holds typed references to twenty-five of its descendant
 * views. Among them are four Guidelines, a RecyclerView and a CircularProgressIndicator from the
 * br.com.allaza.core.ui package. Both inflate methods end in bind, which finds each child by
 * resource id and throws at the first one that is missing, so an existing instance never has an
 * empty field. The private constructor sets every final field once, and getRoot and the public
 * fields hand those references out unchanged.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.workout.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentWorkoutParcelTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final LinearLayout ctAction;

  @NonNull
  public final ConstraintLayout ctMedias;

  /**
   * Guideline fields are held like any other view, and bind requires all four to be present even
   * though they only serve as positioning aids within the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final Guideline guidelineL;

  @NonNull
  public final Guideline guidelineR;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivEditAction;

  @NonNull
  public final ImageView ivEditType;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivWorkout;

  @NonNull
  public final TextView lbTotal;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final ImageView nextTab;

  @NonNull
  public final ImageView previousTab;

  @NonNull
  public final RecyclerView rvWorkoutExercises;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvkCal;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * matched purely by position, and several parameters share a type, such as the eight TextViews
   * and seven ImageViews. An argument swapped in the call at the end of bind would therefore still
   * compile and silently bind the wrong view to a field.
   */
  private FragmentWorkoutParcelTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComplete, @NonNull MaterialButton btnStart,
      @NonNull LinearLayout ctAction, @NonNull ConstraintLayout ctMedias,
      @NonNull Guideline guideline, @NonNull Guideline guidelineC, @NonNull Guideline guidelineL,
      @NonNull Guideline guidelineR, @NonNull ImageView ivAction, @NonNull ImageView ivEditAction,
      @NonNull ImageView ivEditType, @NonNull ImageView ivShadow, @NonNull ImageView ivWorkout,
      @NonNull TextView lbTotal, @NonNull CircularProgressIndicator loader,
      @NonNull ImageView nextTab, @NonNull ImageView previousTab,
      @NonNull RecyclerView rvWorkoutExercises, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tvAction, @NonNull TextView tvDuration,
      @NonNull TextView tvExercises, @NonNull TextView tvTotal, @NonNull TextView tvkCal) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnStart = btnStart;
    this.ctAction = ctAction;
    this.ctMedias = ctMedias;
    this.guideline = guideline;
    this.guidelineC = guidelineC;
    this.guidelineL = guidelineL;
    this.guidelineR = guidelineR;
    this.ivAction = ivAction;
    this.ivEditAction = ivEditAction;
    this.ivEditType = ivEditType;
    this.ivShadow = ivShadow;
    this.ivWorkout = ivWorkout;
    this.lbTotal = lbTotal;
    this.loader = loader;
    this.nextTab = nextTab;
    this.previousTab = previousTab;
    this.rvWorkoutExercises = rvWorkoutExercises;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAction = tvAction;
    this.tvDuration = tvDuration;
    this.tvExercises = tvExercises;
    this.tvTotal = tvTotal;
    this.tvkCal = tvkCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutParcelTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root comes back
    // detached and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutParcelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because the parent, if any, only supplies layout params. This
    // way inflate returns the layout root and not the parent, and the real attach is the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_workout_parcel_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutParcelTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break out of this block leaves it holding the id
    // that failed, which the lines after the block report. Lookups go in declaration order and
    // stop at the first miss.
    missingId: {
      id = R.id.btnComplete;
      // findChildViewById searches only below rootView and returns whatever view carries the id,
      // typed as the variable on the left. If the layout gave this id to a view of another class,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ctAction;
      LinearLayout ctAction = ViewBindings.findChildViewById(rootView, id);
      if (ctAction == null) {
        break missingId;
      }

      id = R.id.ctMedias;
      ConstraintLayout ctMedias = ViewBindings.findChildViewById(rootView, id);
      if (ctMedias == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineC;
      Guideline guidelineC = ViewBindings.findChildViewById(rootView, id);
      if (guidelineC == null) {
        break missingId;
      }

      id = R.id.guidelineL;
      Guideline guidelineL = ViewBindings.findChildViewById(rootView, id);
      if (guidelineL == null) {
        break missingId;
      }

      id = R.id.guidelineR;
      Guideline guidelineR = ViewBindings.findChildViewById(rootView, id);
      if (guidelineR == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivEditAction;
      ImageView ivEditAction = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAction == null) {
        break missingId;
      }

      id = R.id.ivEditType;
      ImageView ivEditType = ViewBindings.findChildViewById(rootView, id);
      if (ivEditType == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivWorkout;
      ImageView ivWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkout == null) {
        break missingId;
      }

      id = R.id.lbTotal;
      TextView lbTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbTotal == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader is typed as the CircularProgressIndicator from br.com.allaza.core.ui, not the
      // Material one, so the layout must use that class for this id or the assignment fails with
      // ClassCastException.
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nextTab;
      ImageView nextTab = ViewBindings.findChildViewById(rootView, id);
      if (nextTab == null) {
        break missingId;
      }

      id = R.id.previousTab;
      ImageView previousTab = ViewBindings.findChildViewById(rootView, id);
      if (previousTab == null) {
        break missingId;
      }

      id = R.id.rvWorkoutExercises;
      // The RecyclerView is only located here, and this class sets neither its adapter nor its
      // layout manager.
      RecyclerView rvWorkoutExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutExercises == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExercises;
      TextView tvExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvExercises == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvkCal;
      TextView tvkCal = ViewBindings.findChildViewById(rootView, id);
      if (tvkCal == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root cast requires a
      // ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new FragmentWorkoutParcelTabBinding((ConstraintLayout) rootView, btnComplete,
          btnStart, ctAction, ctMedias, guideline, guidelineC, guidelineL, guidelineR, ivAction,
          ivEditAction, ivEditType, ivShadow, ivWorkout, lbTotal, loader, nextTab, previousTab,
          rvWorkoutExercises, textView, textView2, tvAction, tvDuration, tvExercises, tvTotal,
          tvkCal);
    }
    // Example: with tvkCal absent, id equals R.id.tvkCal here, getResourceName gives a name of the
    // form package:id/tvkCal, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes, because the method either returns a complete object or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
