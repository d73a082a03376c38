/*
 * ButterKnife binder for CiaFlowDayAdapter.ViewHolder: bind looks up the required R.id.chart view,
 * casts it to VerticalChartItem and stores it in chart, and unbind sets chart back to null.
 */
package br.com.allaza.ciaon.ui.adapter;

import android.view.View;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.chart.VerticalChartItem;

import butterknife.ButterKnife;

public class CiaFlowDayAdapter$ViewHolder$$ViewBinder<T extends CiaFlowDayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = (VerticalChartItem) finder.castView(view, R.id.chart, "field 'chart'");
  }

  @Override public void unbind(T target) {
    target.chart = null;
  }
}
