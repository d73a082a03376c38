/*
 * ButterKnife binder for DetailWorkoutAdapter.VHItemWorkout: bind looks up three required text
 * views, txt_result_serie, txt_result_times and txt_result_weight, and stores them as TextView
 * fields, and unbind nulls all three.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.TextView;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

public class DetailWorkoutAdapter$VHItemWorkout$$ViewBinder<T extends DetailWorkoutAdapter.VHItemWorkout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the three lookups is required, so a layout lacking any one id fails binding for the
    // whole row instead of leaving that field null.
    view = finder.findRequiredView(source, R.id.txt_result_serie, "field 'txtResultSerie'");
    target.txtResultSerie = (TextView) finder.castView(view, R.id.txt_result_serie, "field 'txtResultSerie'");
    view = finder.findRequiredView(source, R.id.txt_result_times, "field 'txtResultTimes'");
    target.txtResultTimes = (TextView) finder.castView(view, R.id.txt_result_times, "field 'txtResultTimes'");
    view = finder.findRequiredView(source, R.id.txt_result_weight, "field 'txtResultWeight'");
    target.txtResultWeight = (TextView) finder.castView(view, R.id.txt_result_weight, "field 'txtResultWeight'");
  }

  @Override public void unbind(T target) {
    target.txtResultSerie = null;
    target.txtResultTimes = null;
    target.txtResultWeight = null;
  }
}
