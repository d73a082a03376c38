/*
 * Gives typed access to the views of the cia_beat_resume_fragment layout, so callers look each
 * view up only once. A caller enters through one of the inflate methods, which inflate the layout
 * and pass its root to bind. bind looks up each id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names it. Otherwise it hands every reference to the
 * private constructor. Each instance only holds final references, so it stays tied to the single
 * view tree it was built from.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import br.com.allaza.chart.VerticalChartOneComponent;
import br.com.allaza.core.ui.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor private, so the only way to get an instance is bind,
 * directly or through inflate, which means every field has passed bind's null check.
 */
public final class CiaBeatResumeFragmentBinding implements ViewBinding {
  /**
   * This is the same object as container, since bind casts one root view for both. It is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of five fields typed as the project's VerticalChartOneComponent: blue, green,
   * orange, red and yellow. Each is found by its own id.
   */
  @NonNull
  public final VerticalChartOneComponent blueChart;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * This is never looked up by id. bind assigns the root view itself, cast to ConstraintLayout, so
   * container and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctBPM;

  @NonNull
  public final ConstraintLayout ctCalories;

  @NonNull
  public final ConstraintLayout ctChart;

  @NonNull
  public final ConstraintLayout ctGraphic;

  @NonNull
  public final ConstraintLayout ctPoints;

  @NonNull
  public final ConstraintLayout ctTimer;

  @NonNull
  public final View divider;

  @NonNull
  public final VerticalChartOneComponent greenChart;

  /**
   * Guideline is a ConstraintLayout helper. bind still requires it by id like any other view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This is typed as the CircleImageView from the de.hdodenhof library, not a plain ImageView. A
   * view of another class under this id would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBPM;

  @NonNull
  public final AppCompatImageView ivCalories;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivPhotoBackground;

  @NonNull
  public final AppCompatImageView ivPoints;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final TextView lbBPM;

  @NonNull
  public final TextView lbCalories;

  @NonNull
  public final TextView lbGraphic;

  @NonNull
  public final TextView lbPoints;

  @NonNull
  public final TextView lbTimer;

  @NonNull
  public final LinearLayout lnProgress;

  /**
   * This is typed as the project's own CircularProgressIndicator from br.com.allaza.core.ui, not
   * the Material component with the same simple name.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final VerticalChartOneComponent orangeChart;

  @NonNull
  public final VerticalChartOneComponent redChart;

  @NonNull
  public final TextView tvBPM2;

  @NonNull
  public final TextView tvBPMMax;

  @NonNull
  public final TextView tvBPMMed;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvkCal2;

  @NonNull
  public final VerticalChartOneComponent yellowChart;

  /**
   * The constructor stores each reference without checking it, because bind has already rejected
   * nulls. The parameter order must match the argument order of the single call in bind.
   */
  private CiaBeatResumeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalChartOneComponent blueChart, @NonNull MaterialButton btnExit,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout ctBPM, @NonNull ConstraintLayout ctCalories,
      @NonNull ConstraintLayout ctChart, @NonNull ConstraintLayout ctGraphic,
      @NonNull ConstraintLayout ctPoints, @NonNull ConstraintLayout ctTimer, @NonNull View divider,
      @NonNull VerticalChartOneComponent greenChart, @NonNull Guideline guideline,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBPM,
      @NonNull AppCompatImageView ivCalories, @NonNull ImageView ivChart,
      @NonNull ImageView ivPhotoBackground, @NonNull AppCompatImageView ivPoints,
      @NonNull ImageView ivProgress, @NonNull AppCompatImageView ivTimer, @NonNull TextView lbBPM,
      @NonNull TextView lbCalories, @NonNull TextView lbGraphic, @NonNull TextView lbPoints,
      @NonNull TextView lbTimer, @NonNull LinearLayout lnProgress,
      @NonNull CircularProgressIndicator loader, @NonNull VerticalChartOneComponent orangeChart,
      @NonNull VerticalChartOneComponent redChart, @NonNull TextView tvBPM2,
      @NonNull TextView tvBPMMax, @NonNull TextView tvBPMMed, @NonNull TextView tvCalories,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvTimer, @NonNull TextView tvkCal2,
      @NonNull VerticalChartOneComponent yellowChart) {
    this.rootView = rootView;
    this.blueChart = blueChart;
    this.btnExit = btnExit;
    this.btnShare = btnShare;
    this.container = container;
    this.ctBPM = ctBPM;
    this.ctCalories = ctCalories;
    this.ctChart = ctChart;
    this.ctGraphic = ctGraphic;
    this.ctPoints = ctPoints;
    this.ctTimer = ctTimer;
    this.divider = divider;
    this.greenChart = greenChart;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivBPM = ivBPM;
    this.ivCalories = ivCalories;
    this.ivChart = ivChart;
    this.ivPhotoBackground = ivPhotoBackground;
    this.ivPoints = ivPoints;
    this.ivProgress = ivProgress;
    this.ivTimer = ivTimer;
    this.lbBPM = lbBPM;
    this.lbCalories = lbCalories;
    this.lbGraphic = lbGraphic;
    this.lbPoints = lbPoints;
    this.lbTimer = lbTimer;
    this.lnProgress = lnProgress;
    this.loader = loader;
    this.orangeChart = orangeChart;
    this.redChart = redChart;
    this.tvBPM2 = tvBPM2;
    this.tvBPMMax = tvBPMMax;
    this.tvBPMMed = tvBPMMed;
    this.tvCalories = tvCalories;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvTimer = tvTimer;
    this.tvkCal2 = tvkCal2;
    this.yellowChart = yellowChart;
  }

  /**
   * getRoot returns the top ConstraintLayout of the inflated layout. This is the view that inflate
   * adds to the parent when attachToParent is true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and without attaching. Per LayoutInflater behaviour, the root's
   * layout_* attributes then get no parent to build layout params from.
   */
  @NonNull
  public static CiaBeatResumeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatResumeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The inflater therefore returns the layout's own root
    // rather than the parent, and the parent, when given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.cia_beat_resume_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException. The view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast for container throws a ClassCastException.
   * Each id must resolve below it to a view of the declared type.
   */
  @NonNull
  public static CiaBeatResumeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The labeled block turns every lookup failure into one exit. A break skips the return and
    // falls through to the throw, with id still holding the id that failed. For example, if
    // blueChart is found but btnExit is not, id equals R.id.btnExit at the break, and the message
    // names that resource.
    missingId: {
      id = R.id.blueChart;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared type at this assignment, so a view of a different class would
      // throw a ClassCastException here instead of breaking.
      VerticalChartOneComponent blueChart = ViewBindings.findChildViewById(rootView, id);
      if (blueChart == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is used. This cast runs
      // after three lookups, so a missing blueChart, btnExit or btnShare is reported before a
      // wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ctBPM;
      ConstraintLayout ctBPM = ViewBindings.findChildViewById(rootView, id);
      if (ctBPM == null) {
        break missingId;
      }

      id = R.id.ctCalories;
      ConstraintLayout ctCalories = ViewBindings.findChildViewById(rootView, id);
      if (ctCalories == null) {
        break missingId;
      }

      id = R.id.ctChart;
      ConstraintLayout ctChart = ViewBindings.findChildViewById(rootView, id);
      if (ctChart == null) {
        break missingId;
      }

      id = R.id.ctGraphic;
      ConstraintLayout ctGraphic = ViewBindings.findChildViewById(rootView, id);
      if (ctGraphic == null) {
        break missingId;
      }

      id = R.id.ctPoints;
      ConstraintLayout ctPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctPoints == null) {
        break missingId;
      }

      id = R.id.ctTimer;
      ConstraintLayout ctTimer = ViewBindings.findChildViewById(rootView, id);
      if (ctTimer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.greenChart;
      VerticalChartOneComponent greenChart = ViewBindings.findChildViewById(rootView, id);
      if (greenChart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBPM;
      AppCompatImageView ivBPM = ViewBindings.findChildViewById(rootView, id);
      if (ivBPM == null) {
        break missingId;
      }

      id = R.id.ivCalories;
      AppCompatImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      // The layout id is the snake_case iv_photo_background, while the field is ivPhotoBackground.
      // Renaming the id in the layout means changing both this line and the field mapping.
      id = R.id.iv_photo_background;
      ImageView ivPhotoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBackground == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.lbBPM;
      TextView lbBPM = ViewBindings.findChildViewById(rootView, id);
      if (lbBPM == null) {
        break missingId;
      }

      id = R.id.lbCalories;
      TextView lbCalories = ViewBindings.findChildViewById(rootView, id);
      if (lbCalories == null) {
        break missingId;
      }

      id = R.id.lbGraphic;
      TextView lbGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lbGraphic == null) {
        break missingId;
      }

      id = R.id.lbPoints;
      TextView lbPoints = ViewBindings.findChildViewById(rootView, id);
      if (lbPoints == null) {
        break missingId;
      }

      id = R.id.lbTimer;
      TextView lbTimer = ViewBindings.findChildViewById(rootView, id);
      if (lbTimer == null) {
        break missingId;
      }

      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.orangeChart;
      VerticalChartOneComponent orangeChart = ViewBindings.findChildViewById(rootView, id);
      if (orangeChart == null) {
        break missingId;
      }

      id = R.id.redChart;
      VerticalChartOneComponent redChart = ViewBindings.findChildViewById(rootView, id);
      if (redChart == null) {
        break missingId;
      }

      id = R.id.tvBPM2;
      TextView tvBPM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBPM2 == null) {
        break missingId;
      }

      id = R.id.tvBPMMax;
      TextView tvBPMMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBPMMax == null) {
        break missingId;
      }

      id = R.id.tvBPMMed;
      TextView tvBPMMed = ViewBindings.findChildViewById(rootView, id);
      if (tvBPMMed == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvkCal2;
      TextView tvkCal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvkCal2 == null) {
        break missingId;
      }

      id = R.id.yellowChart;
      VerticalChartOneComponent yellowChart = ViewBindings.findChildViewById(rootView, id);
      if (yellowChart == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is cast again here, which yields the same
      // object already held in container.
      return new CiaBeatResumeFragmentBinding((ConstraintLayout) rootView, blueChart, btnExit,
          btnShare, container, ctBPM, ctCalories, ctChart, ctGraphic, ctPoints, ctTimer, divider,
          greenChart, guideline, ivAvatar, ivBPM, ivCalories, ivChart, ivPhotoBackground, ivPoints,
          ivProgress, ivTimer, lbBPM, lbCalories, lbGraphic, lbPoints, lbTimer, lnProgress, loader,
          orangeChart, redChart, tvBPM2, tvBPMMax, tvBPMMed, tvCalories, tvDate, tvName, tvPoint,
          tvTimer, tvkCal2, yellowChart);
    }
    // getResourceName turns the failed integer id into its full resource name, in the form
    // package:type/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding. NullPointerException is
    // unchecked, so neither inflate nor its callers declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
