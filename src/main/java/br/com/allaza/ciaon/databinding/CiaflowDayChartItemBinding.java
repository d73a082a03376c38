/*
 * Wraps the ciaflow_day_chart_item layout, whose root is itself a VerticalChartItem. bind performs
 * no id lookup and stores that one view twice, as the private root and as chart.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.chart.VerticalChartItem;

public final class CiaflowDayChartItemBinding implements ViewBinding {
  @NonNull
  private final VerticalChartItem rootView;

  /**
   * The same object as getRoot(), exposed as a public field.
   */
  @NonNull
  public final VerticalChartItem chart;

  private CiaflowDayChartItemBinding(@NonNull VerticalChartItem rootView,
      @NonNull VerticalChartItem chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public VerticalChartItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaflowDayChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaflowDayChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ciaflow_day_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaflowDayChartItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation has no run-time check, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    VerticalChartItem chart = (VerticalChartItem) rootView;
    return new CiaflowDayChartItemBinding((VerticalChartItem) rootView, chart);
  }
}
