/*
 * Holds typed references to the views of the cia_beat_workout_fragment layout, so callers reach
 * them as fields instead of repeated lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up each of the 38 child ids in a fixed order and builds the holder
 * only if every one is found. The first absent id stops the lookup and becomes an exception that
 * names its resource, so a layout edit that drops or renames a view fails at binding time, not
 * later when the view is used.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * Instances come only from bind, so any instance that exists has passed every lookup.
 */
public final class CiaBeatWorkoutFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final VerticalChartOneComponent blueChart;

  /**
   * Typed as MaterialButton, while btnNo and btnYes are plain Buttons, so only this field gives
   * access to MaterialButton methods without a cast.
   */
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout ctBPM;

  @NonNull
  public final ConstraintLayout ctChart;

  @NonNull
  public final ConstraintLayout ctKCal;

  @NonNull
  public final ConstraintLayout ctPoints;

  @NonNull
  public final ConstraintLayout ctSending;

  @NonNull
  public final ConstraintLayout ctTimer;

  @NonNull
  public final ConstraintLayout ctZone;

  @NonNull
  public final View divider;

  @NonNull
  public final VerticalChartOneComponent greenChart;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBPM;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivKCal;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView lbBPM;

  @NonNull
  public final LinearLayout lnProgress;

  /**
   * This is the project's own core.ui CircularProgressIndicator, not a Material component.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final VerticalChartOneComponent orangeChart;

  @NonNull
  public final VerticalChartOneComponent redChart;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvBPM;

  @NonNull
  public final TextView tvBPMMax;

  @NonNull
  public final TextView tvCKal;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View viewZone;

  @NonNull
  public final VerticalChartOneComponent yellowChart;

  /**
   * Private, so bind is the only way in, and its argument order must match these parameters one by
   * one.
   */
  private CiaBeatWorkoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull VerticalChartOneComponent blueChart,
      @NonNull MaterialButton btnFinish, @NonNull Button btnNo, @NonNull ImageButton btnPause,
      @NonNull Button btnYes, @NonNull ConstraintLayout ctBPM, @NonNull ConstraintLayout ctChart,
      @NonNull ConstraintLayout ctKCal, @NonNull ConstraintLayout ctPoints,
      @NonNull ConstraintLayout ctSending, @NonNull ConstraintLayout ctTimer,
      @NonNull ConstraintLayout ctZone, @NonNull View divider,
      @NonNull VerticalChartOneComponent greenChart, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBPM, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivKCal, @NonNull ImageView ivMask, @NonNull ImageView ivPause,
      @NonNull ImageView ivProgress, @NonNull TextView lbBPM, @NonNull LinearLayout lnProgress,
      @NonNull CircularProgressIndicator loader, @NonNull VerticalChartOneComponent orangeChart,
      @NonNull VerticalChartOneComponent redChart, @NonNull ScrollView scrollView2,
      @NonNull TextView tvBPM, @NonNull TextView tvBPMMax, @NonNull TextView tvCKal,
      @NonNull TextView tvMessage, @NonNull TextView tvPoints, @NonNull TextView tvProgress,
      @NonNull TextView tvTimer, @NonNull TextView tvZone, @NonNull View viewZone,
      @NonNull VerticalChartOneComponent yellowChart) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.blueChart = blueChart;
    this.btnFinish = btnFinish;
    this.btnNo = btnNo;
    this.btnPause = btnPause;
    this.btnYes = btnYes;
    this.ctBPM = ctBPM;
    this.ctChart = ctChart;
    this.ctKCal = ctKCal;
    this.ctPoints = ctPoints;
    this.ctSending = ctSending;
    this.ctTimer = ctTimer;
    this.ctZone = ctZone;
    this.divider = divider;
    this.greenChart = greenChart;
    this.guideline = guideline;
    this.ivBPM = ivBPM;
    this.ivIcon = ivIcon;
    this.ivKCal = ivKCal;
    this.ivMask = ivMask;
    this.ivPause = ivPause;
    this.ivProgress = ivProgress;
    this.lbBPM = lbBPM;
    this.lnProgress = lnProgress;
    this.loader = loader;
    this.orangeChart = orangeChart;
    this.redChart = redChart;
    this.scrollView2 = scrollView2;
    this.tvBPM = tvBPM;
    this.tvBPMMax = tvBPMMax;
    this.tvCKal = tvCKal;
    this.tvMessage = tvMessage;
    this.tvPoints = tvPoints;
    this.tvProgress = tvProgress;
    this.tvTimer = tvTimer;
    this.tvZone = tvZone;
    this.viewZone = viewZone;
    this.yellowChart = yellowChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view handed to bind; nothing is inflated again.
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no layout params from a container.
   */
  @NonNull
  public static CiaBeatWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for
    // parent's type but hold off attaching, so the addView below controls attachment.
    View root = inflater.inflate(R.layout.cia_beat_workout_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate, but every id looked up below
   * must exist under rootView.
   */
  @NonNull
  public static CiaBeatWorkoutFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, reported after the block.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the failed lookup.
    missingId: {
      // id is assigned before each lookup so a failure leaves it naming that view; for example, if
      // appCompatImageView and blueChart are found but btnFinish is not, id ends as R.id.btnFinish
      // and no later view is looked up.
      id = R.id.appCompatImageView;
      // findChildViewById is generic in its return type, so a view with this id but of another
      // class throws ClassCastException at this assignment instead of being reported as missing.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.blueChart;
      VerticalChartOneComponent blueChart = ViewBindings.findChildViewById(rootView, id);
      if (blueChart == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ctBPM;
      ConstraintLayout ctBPM = ViewBindings.findChildViewById(rootView, id);
      if (ctBPM == null) {
        break missingId;
      }

      id = R.id.ctChart;
      ConstraintLayout ctChart = ViewBindings.findChildViewById(rootView, id);
      if (ctChart == null) {
        break missingId;
      }

      id = R.id.ctKCal;
      ConstraintLayout ctKCal = ViewBindings.findChildViewById(rootView, id);
      if (ctKCal == null) {
        break missingId;
      }

      id = R.id.ctPoints;
      ConstraintLayout ctPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctPoints == null) {
        break missingId;
      }

      id = R.id.ctSending;
      ConstraintLayout ctSending = ViewBindings.findChildViewById(rootView, id);
      if (ctSending == null) {
        break missingId;
      }

      id = R.id.ctTimer;
      ConstraintLayout ctTimer = ViewBindings.findChildViewById(rootView, id);
      if (ctTimer == null) {
        break missingId;
      }

      id = R.id.ctZone;
      ConstraintLayout ctZone = ViewBindings.findChildViewById(rootView, id);
      if (ctZone == null) {
        break missingId;
      }

      // Held as a plain View, so a view of any class with this id satisfies the check.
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

      // A Guideline is a ConstraintLayout helper view, but it is still found by id like any other
      // child.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBPM;
      AppCompatImageView ivBPM = ViewBindings.findChildViewById(rootView, id);
      if (ivBPM == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivKCal;
      AppCompatImageView ivKCal = ViewBindings.findChildViewById(rootView, id);
      if (ivKCal == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.lbBPM;
      TextView lbBPM = ViewBindings.findChildViewById(rootView, id);
      if (lbBPM == null) {
        break missingId;
      }

      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      // A progress indicator of any other class with this id would fail the cast here.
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

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvBPM;
      TextView tvBPM = ViewBindings.findChildViewById(rootView, id);
      if (tvBPM == null) {
        break missingId;
      }

      id = R.id.tvBPMMax;
      TextView tvBPMMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBPMMax == null) {
        break missingId;
      }

      id = R.id.tvCKal;
      TextView tvCKal = ViewBindings.findChildViewById(rootView, id);
      if (tvCKal == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvZone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Like divider, typed only as View, so only presence is checked.
      id = R.id.viewZone;
      View viewZone = ViewBindings.findChildViewById(rootView, id);
      if (viewZone == null) {
        break missingId;
      }

      // This is the last lookup, so reaching past it means all 38 children were found.
      id = R.id.yellowChart;
      VerticalChartOneComponent yellowChart = ViewBindings.findChildViewById(rootView, id);
      if (yellowChart == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error. Seven
      // ConstraintLayout and nine TextView arguments share a type, so swapping two of them would
      // still compile but would bind the wrong view.
      return new CiaBeatWorkoutFragmentBinding((ConstraintLayout) rootView, appCompatImageView,
          blueChart, btnFinish, btnNo, btnPause, btnYes, ctBPM, ctChart, ctKCal, ctPoints,
          ctSending, ctTimer, ctZone, divider, greenChart, guideline, ivBPM, ivIcon, ivKCal, ivMask,
          ivPause, ivProgress, lbBPM, lnProgress, loader, orangeChart, redChart, scrollView2, tvBPM,
          tvBPMMax, tvCKal, tvMessage, tvPoints, tvProgress, tvTimer, tvZone, viewZone,
          yellowChart);
    }
    // Reached only through a break, so id holds a real looked-up id. getResourceName turns it into
    // its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
