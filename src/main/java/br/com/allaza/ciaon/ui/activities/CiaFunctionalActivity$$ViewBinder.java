/*
 * Binds CiaFunctionalActivity's prescriber layout to its fields when ButterKnife.bind runs, and
 * routes both buttons to the activity's onClick. Each required view is looked up by id, cast to
 * its field type and stored; unbind clears every field again.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class CiaFunctionalActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, so the layout passed to setContentView must contain
   * all ten views bound here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prescriber_title, "field 'prescriber_title'");
    target.prescriber_title = finder.castView(view, R.id.prescriber_title, "field 'prescriber_title'");
    view = finder.findRequiredView(source, R.id.spinner_intensity, "field 'spinnerIntensity'");
    target.spinnerIntensity = finder.castView(view, R.id.spinner_intensity, "field 'spinnerIntensity'");
    view = finder.findRequiredView(source, R.id.spinner_time, "field 'spinnerTime'");
    target.spinnerTime = finder.castView(view, R.id.spinner_time, "field 'spinnerTime'");
    view = finder.findRequiredView(source, R.id.prescriber_calories, "field 'prescriber_calories'");
    target.prescriber_calories = finder.castView(view, R.id.prescriber_calories, "field 'prescriber_calories'");
    view = finder.findRequiredView(source, R.id.prescriber_total_calories, "field 'prescriber_total_calories'");
    target.prescriber_total_calories = finder.castView(view, R.id.prescriber_total_calories, "field 'prescriber_total_calories'");
    view = finder.findRequiredView(source, R.id.spinner_calories, "field 'spinnerCalories'");
    target.spinnerCalories = finder.castView(view, R.id.spinner_calories, "field 'spinnerCalories'");
    // This view is both a field and a click source, so it is cast and stored, then given a
    // listener from the same lookup.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed on so onClick can tell cancel from save by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // Debounced like cancel: a repeat tap arriving before the first is handled is dropped, which
    // limits duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prescriber_progress, "field 'prescriberProgress'");
    target.prescriberProgress = finder.castView(view, R.id.prescriber_progress, "field 'prescriberProgress'");
    // The CoordinatorLayout the activity anchors its snackbars to.
    view = finder.findRequiredView(source, R.id.clPrescriber, "field 'clPrescriber'");
    target.clPrescriber = finder.castView(view, R.id.clPrescriber, "field 'clPrescriber'");
  }

  /**
   * Listeners set in bind are not removed here; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.prescriber_title = null;
    target.spinnerIntensity = null;
    target.spinnerTime = null;
    target.prescriber_calories = null;
    target.prescriber_total_calories = null;
    target.spinnerCalories = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.prescriberProgress = null;
    target.clPrescriber = null;
  }
}
