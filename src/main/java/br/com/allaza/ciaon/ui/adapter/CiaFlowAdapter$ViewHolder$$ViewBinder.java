/*
 * ButterKnife binder for CiaFlowAdapter.ViewHolder: bind finds the required R.id.chart view in the
 * row, casts it to HorizontalChartItem and stores it in chart, and unbind clears that field.
 */
package br.com.allaza.ciaon.ui.adapter;

import android.view.View;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.chart.HorizontalChartItem;

import butterknife.ButterKnife;

public class CiaFlowAdapter$ViewHolder$$ViewBinder<T extends CiaFlowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = (HorizontalChartItem) finder.castView(view, R.id.chart, "field 'chart'");
  }

  @Override public void unbind(T target) {
    target.chart = null;
  }
}
