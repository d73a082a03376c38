/*
 * Wraps the ciaflow_chart_item layout, whose root is itself a HorizontalChartItem. bind performs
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
import br.com.allaza.ciaon.widgets.chart.HorizontalChartItem;

public final class CiaflowChartItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalChartItem rootView;

  /**
   * The same object as getRoot(), exposed as a public field.
   */
  @NonNull
  public final HorizontalChartItem chart;

  private CiaflowChartItemBinding(@NonNull HorizontalChartItem rootView,
      @NonNull HorizontalChartItem chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public HorizontalChartItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaflowChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaflowChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ciaflow_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaflowChartItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation has no run-time check, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    HorizontalChartItem chart = (HorizontalChartItem) rootView;
    return new CiaflowChartItemBinding((HorizontalChartItem) rootView, chart);
  }
}
