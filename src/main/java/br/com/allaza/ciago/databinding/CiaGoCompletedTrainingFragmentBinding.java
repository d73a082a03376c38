/*
 * Wraps the cia_go_completed_training_fragment layout: a ConstraintLayout root and 27 children,
 * including buttons, nested ConstraintLayouts, images, labels, a CircularProgressIndicator and two
 * plain Views, each held in a final field. Both inflate overloads build the tree and delegate to
 * bind. bind finds every child in a fixed order and builds the binding only when all 27 are
 * present. The first absent one raises an exception naming its id, so every field of a returned
 * instance is non-null and can be used directly.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;

public final class CiaGoCompletedTrainingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Nested ConstraintLayouts bound as containers; their own children are reached through the
   * separate fields below, not through these.
   */
  @NonNull
  public final ConstraintLayout ctExercises;

  @NonNull
  public final ConstraintLayout ctHelper;

  @NonNull
  public final ConstraintLayout ctMinutes;

  @NonNull
  public final ConstraintLayout ctWorkout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCia;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoTemp;

  /**
   * Bound as an ImageButton despite its iv prefix, so the layout must use an ImageButton, or a
   * subclass, under this id.
   */
  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final TextView lbExercises;

  @NonNull
  public final TextView lbMinutes;

  /**
   * Typed as the project's own CircularProgressIndicator from br.com.allaza.core.ui, not a
   * platform progress class.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCircuit;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvWorkoutCompleted;

  /**
   * view1 and view2 are bound as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private and reached only from bind, which checks every argument for null first; the arguments
   * follow the same order as the fields.
   */
  private CiaGoCompletedTrainingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageButton btnFavorite,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout ctExercises,
      @NonNull ConstraintLayout ctHelper, @NonNull ConstraintLayout ctMinutes,
      @NonNull ConstraintLayout ctWorkout, @NonNull ImageView ivBack, @NonNull ImageView ivCia,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoTemp, @NonNull ImageButton ivShare,
      @NonNull ImageView ivShareBg, @NonNull TextView lbExercises, @NonNull TextView lbMinutes,
      @NonNull CircularProgressIndicator loader, @NonNull TextView tvBack,
      @NonNull TextView tvCircuit, @NonNull TextView tvCongratulations, @NonNull TextView tvDate,
      @NonNull TextView tvExercises, @NonNull TextView tvFavorite, @NonNull TextView tvMinutes,
      @NonNull TextView tvModality, @NonNull TextView tvWorkoutCompleted, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.ctExercises = ctExercises;
    this.ctHelper = ctHelper;
    this.ctMinutes = ctMinutes;
    this.ctWorkout = ctWorkout;
    this.ivBack = ivBack;
    this.ivCia = ivCia;
    this.ivLogo = ivLogo;
    this.ivLogoTemp = ivLogoTemp;
    this.ivShare = ivShare;
    this.ivShareBg = ivShareBg;
    this.lbExercises = lbExercises;
    this.lbMinutes = lbMinutes;
    this.loader = loader;
    this.tvBack = tvBack;
    this.tvCircuit = tvCircuit;
    this.tvCongratulations = tvCongratulations;
    this.tvDate = tvDate;
    this.tvExercises = tvExercises;
    this.tvFavorite = tvFavorite;
    this.tvMinutes = tvMinutes;
    this.tvModality = tvModality;
    this.tvWorkoutCompleted = tvWorkoutCompleted;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaGoCompletedTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; a non-null parent only supplies its layout parameters. With
   * attachToParent true, addView runs afterwards and needs a non-null parent.
   */
  @NonNull
  public static CiaGoCompletedTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_go_completed_training_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaGoCompletedTrainingFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by id.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the child
    // that failed. The following steps are skipped, and only a full set of 27 reaches the return.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      // Typed results mean a view of the wrong class under an id throws ClassCastException, not
      // the missing-view message.
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ctExercises;
      // ctExercises is found by searching within rootView, so it may sit at any depth, not only as
      // a direct child.
      ConstraintLayout ctExercises = ViewBindings.findChildViewById(rootView, id);
      if (ctExercises == null) {
        break missingId;
      }

      id = R.id.ctHelper;
      ConstraintLayout ctHelper = ViewBindings.findChildViewById(rootView, id);
      if (ctHelper == null) {
        break missingId;
      }

      id = R.id.ctMinutes;
      ConstraintLayout ctMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ctMinutes == null) {
        break missingId;
      }

      id = R.id.ctWorkout;
      ConstraintLayout ctWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ctWorkout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCia;
      ImageView ivCia = ViewBindings.findChildViewById(rootView, id);
      if (ivCia == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoTemp;
      ImageView ivLogoTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTemp == null) {
        break missingId;
      }

      id = R.id.ivShare;
      // A plain ImageView under this id fails here even though the name suggests an image view.
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareBg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      // The lb and tv children are all TextView lookups; a Button under one of these ids would
      // still pass, since Button extends TextView.
      id = R.id.lbExercises;
      TextView lbExercises = ViewBindings.findChildViewById(rootView, id);
      if (lbExercises == null) {
        break missingId;
      }

      id = R.id.lbMinutes;
      TextView lbMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lbMinutes == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader must be br.com.allaza.core.ui.CircularProgressIndicator. A view of any other
      // class with this id fails the cast here.
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCircuit;
      TextView tvCircuit = ViewBindings.findChildViewById(rootView, id);
      if (tvCircuit == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExercises;
      TextView tvExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvExercises == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      // Reached only after the 23 lookups before it have succeeded. If tvWorkoutCompleted and
      // view1 are both absent, the error names tvWorkoutCompleted because it comes first.
      id = R.id.tvWorkoutCompleted;
      TextView tvWorkoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutCompleted == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view2 is the last check; passing it means all 27 children are present.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all children exist.
      return new CiaGoCompletedTrainingFragmentBinding((ConstraintLayout) rootView, btnClose,
          btnFavorite, btnShare, ctExercises, ctHelper, ctMinutes, ctWorkout, ivBack, ivCia, ivLogo,
          ivLogoTemp, ivShare, ivShareBg, lbExercises, lbMinutes, loader, tvBack, tvCircuit,
          tvCongratulations, tvDate, tvExercises, tvFavorite, tvMinutes, tvModality,
          tvWorkoutCompleted, view1, view2);
    }
    // getResourceName maps the id from the failed step to a package:id/entry name, for example one
    // ending in id/loader when the loader is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
