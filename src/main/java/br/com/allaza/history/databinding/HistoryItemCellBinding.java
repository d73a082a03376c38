/*
 * Binds one row of a history list: a LinearLayout root with six TextViews, a progress container
 * and five VerticalChartOneComponent views named after colours. The row is built through inflate
 * or bind. bind resolves all twelve children in the order the fields are declared and gives back
 * an instance only when every one exists; otherwise it throws, naming the first absent id. Because
 * the fields are public and final, a caller can keep the instance and reach each view directly on
 * every later update without searching the tree again.
 */
package br.com.allaza.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.history.R;
import br.com.allaza.chart.VerticalChartOneComponent;

public final class HistoryItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final VerticalChartOneComponent blueChart;

  @NonNull
  public final VerticalChartOneComponent greenChart;

  @NonNull
  public final VerticalChartOneComponent yellowChart;

  @NonNull
  public final VerticalChartOneComponent orangeChart;

  @NonNull
  public final VerticalChartOneComponent redChart;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private HistoryItemCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModality, @NonNull TextView tvCalories, @NonNull TextView tvTimer, @NonNull TextView tvDate, @NonNull TextView tvHour, @NonNull TextView tvDay, @NonNull LinearLayout lnProgress, @NonNull VerticalChartOneComponent blueChart, @NonNull VerticalChartOneComponent greenChart, @NonNull VerticalChartOneComponent yellowChart, @NonNull VerticalChartOneComponent orangeChart, @NonNull VerticalChartOneComponent redChart) {
    this.rootView = rootView;
    this.tvModality = tvModality;
    this.tvCalories = tvCalories;
    this.tvTimer = tvTimer;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvDay = tvDay;
    this.lnProgress = lnProgress;
    this.blueChart = blueChart;
    this.greenChart = greenChart;
    this.yellowChart = yellowChart;
    this.orangeChart = orangeChart;
    this.redChart = redChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with no container to derive layout parameters from,
    // and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned root is the cell's own LinearLayout. Attaching is
    // optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.history_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemCellBinding bind(@NonNull View rootView) {
    int id;
    // One shared id variable and a labelled block replace twelve separate throw sites: whichever
    // lookup fails breaks out with id still naming it.
    missingId: {
      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // lnProgress is looked up by id like the text fields, so it must be a LinearLayout somewhere
      // below rootView, not rootView itself.
      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      // The five charts are checked blue, green, yellow, orange, red. If both green and red are
      // absent, only green is reported.
      id = R.id.blueChart;
      VerticalChartOneComponent blueChart = ViewBindings.findChildViewById(rootView, id);
      if (blueChart == null) {
        break missingId;
      }

      id = R.id.greenChart;
      VerticalChartOneComponent greenChart = ViewBindings.findChildViewById(rootView, id);
      if (greenChart == null) {
        break missingId;
      }

      id = R.id.yellowChart;
      VerticalChartOneComponent yellowChart = ViewBindings.findChildViewById(rootView, id);
      if (yellowChart == null) {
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

      // Because of the root cast, this binding accepts only a view tree whose top view is a
      // LinearLayout.
      return new HistoryItemCellBinding((LinearLayout) rootView, tvModality, tvCalories, tvTimer, tvDate, tvHour, tvDay, lnProgress, blueChart, greenChart, yellowChart, orangeChart, redChart);
    }
    // Reached only through a break, so id names the first missing view. For example, it gives
    // package:id/tvCalories when tvModality exists but tvCalories does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
