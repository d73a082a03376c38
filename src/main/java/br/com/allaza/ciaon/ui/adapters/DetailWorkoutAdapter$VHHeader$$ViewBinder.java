/*
 * ButterKnife binder for DetailWorkoutAdapter.VHHeader: bind finds the required header_workout
 * view, casts it to RelativeLayout and stores it in headerWorkout, and unbind clears it.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

public class DetailWorkoutAdapter$VHHeader$$ViewBinder<T extends DetailWorkoutAdapter.VHHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_workout, "field 'headerWorkout'");
    // castView fails binding if the view found under header_workout is not a RelativeLayout.
    target.headerWorkout = (RelativeLayout) finder.castView(view, R.id.header_workout, "field 'headerWorkout'");
  }

  @Override public void unbind(T target) {
    target.headerWorkout = null;
  }
}
