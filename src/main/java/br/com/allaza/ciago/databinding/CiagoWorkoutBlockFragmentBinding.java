/*
 * Collects the twenty-nine child views of the ciago_workout_block_fragment layout, with its
 * ConstraintLayout root, into public final fields. Either inflate overload inflates that layout
 * without attaching, optionally adds it to parent, and hands the root to bind. bind looks up each
 * id in declaration order, recording the id before each lookup, and leaves a labeled block at the
 * first miss so the exception names that view. Only when all twenty-nine are found does it cast
 * the root and call the private constructor, so no instance holds a missing view.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class CiagoWorkoutBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * btnStart is typed as Button while btnClose is an ImageButton. Each id must map to a view of
   * the matching class, or bind's generic assignment throws ClassCastException.
   */
  @NonNull
  public final Button btnStart;

  /**
   * The ten ImageView fields from ivAdd to ivTrx are each required and are checked in the order
   * declared. With both ivHeart and ivStep absent, only ivHeart is reported.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHalter;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivIntensity;

  @NonNull
  public final ImageView ivKettlebell;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTrx;

  /**
   * line through line4 are typed as plain View, so bind accepts any view class at those ids and
   * checks only that they exist.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Uses the CircularProgressIndicator imported from the core ui package, the same class as
   * videoLoader in the video activity binding.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * No adapter or layout manager is set in this class; rvCircuits is handed over exactly as
   * inflated.
   */
  @NonNull
  public final RecyclerView rvCircuits;

  /**
   * The ten TextView fields are checked after rvCircuits, in the order declared here.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRealized;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested ConstraintLayout distinct from rootView; getRoot returns the outer one, never this.
   */
  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CiagoWorkoutBlockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnStart, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHalter, @NonNull ImageView ivHeart,
      @NonNull ImageView ivInfo, @NonNull ImageView ivIntensity, @NonNull ImageView ivKettlebell,
      @NonNull ImageView ivPreview, @NonNull ImageView ivStep, @NonNull ImageView ivTrx,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvCircuits,
      @NonNull TextView tvData, @NonNull TextView tvDescription, @NonNull TextView tvDifficulty,
      @NonNull TextView tvExercise, @NonNull TextView tvGroup, @NonNull TextView tvIntensity,
      @NonNull TextView tvLevel, @NonNull TextView tvRealized, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivHalter = ivHalter;
    this.ivHeart = ivHeart;
    this.ivInfo = ivInfo;
    this.ivIntensity = ivIntensity;
    this.ivKettlebell = ivKettlebell;
    this.ivPreview = ivPreview;
    this.ivStep = ivStep;
    this.ivTrx = ivTrx;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.loader = loader;
    this.rvCircuits = rvCircuits;
    this.tvData = tvData;
    this.tvDescription = tvDescription;
    this.tvDifficulty = tvDifficulty;
    this.tvExercise = tvExercise;
    this.tvGroup = tvGroup;
    this.tvIntensity = tvIntensity;
    this.tvLevel = tvLevel;
    this.tvRealized = tvRealized;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is returned detached and gets no layout params from a parent;
   * the caller attaches getRoot() itself.
   */
  @NonNull
  public static CiagoWorkoutBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CiagoWorkoutBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind expects, rather than
    // parent. The attaching, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ciago_workout_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used directly on a view tree inflated elsewhere, as long as its root is a
   * ConstraintLayout containing all twenty-nine ids.
   */
  @NonNull
  public static CiagoWorkoutBlockFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was not found.
    int id;
    // Any break leaves this block and skips the constructor, landing on the exception below.
    missingId: {
      id = R.id.btnClose;
      // The generic lookup's result is cast to the declared type at each assignment, so a view of
      // the wrong class throws ClassCastException rather than breaking out.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHalter;
      ImageView ivHalter = ViewBindings.findChildViewById(rootView, id);
      if (ivHalter == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivIntensity;
      ImageView ivIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensity == null) {
        break missingId;
      }

      id = R.id.ivKettlebell;
      ImageView ivKettlebell = ViewBindings.findChildViewById(rootView, id);
      if (ivKettlebell == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ivTrx;
      ImageView ivTrx = ViewBindings.findChildViewById(rootView, id);
      if (ivTrx == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvCircuits;
      RecyclerView rvCircuits = ViewBindings.findChildViewById(rootView, id);
      if (rvCircuits == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvIntensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRealized;
      TextView tvRealized = ViewBindings.findChildViewById(rootView, id);
      if (tvRealized == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of the wrong class
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new CiagoWorkoutBlockFragmentBinding((ConstraintLayout) rootView, btnClose, btnStart,
          ivAdd, ivCheck, ivHalter, ivHeart, ivInfo, ivIntensity, ivKettlebell, ivPreview, ivStep,
          ivTrx, line, line2, line3, line4, loader, rvCircuits, tvData, tvDescription, tvDifficulty,
          tvExercise, tvGroup, tvIntensity, tvLevel, tvRealized, tvTime, tvTitle, videoContainer);
    }
    // Example: if the layout lacks rvCircuits but has every view declared before it, seventeen
    // checks pass and the eighteenth breaks with id equal to R.id.rvCircuits. The message then
    // ends in <package>:id/rvCircuits.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps null out of the @NonNull fields and reports only the first missing view,
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
