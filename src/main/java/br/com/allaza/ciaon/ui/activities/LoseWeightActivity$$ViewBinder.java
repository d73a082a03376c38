/*
 * Wires LoseWeightActivity's view fields and click handling to its inflated layout, and releases
 * them again. bind looks up each view by its resource id through the ButterKnife Finder, casts it
 * to the field's type, and stores it on the target. The start and cancel buttons also get a
 * debouncing click listener that forwards to the target's single onClick. unbind clears every
 * field it set. bind only works once the activity's content view exists, which is why the activity
 * calls ButterKnife.bind right after setContentView.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on T extends LoseWeightActivity so one binder also serves subclasses; it can assign the
 * activity's package-private fields because both classes share a package.
 */
public class LoseWeightActivity$$ViewBinder<T extends LoseWeightActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the view to exist under the id and then casts it to the
   * field's type; the quoted text names the field in the error raised when the view is absent or
   * of another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reference is reused for every lookup; it only matters between a lookup and the
    // listener registration that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.login_progress, "field 'loginProgress'");
    target.loginProgress = (ProgressBar) finder.castView(view, R.id.login_progress, "field 'loginProgress'");
    view = finder.findRequiredView(source, R.id.altura, "field 'altura'");
    target.altura = (FontEditText) finder.castView(view, R.id.altura, "field 'altura'");
    view = finder.findRequiredView(source, R.id.weight_actual, "field 'weightActual'");
    target.weightActual = (FontEditText) finder.castView(view, R.id.weight_actual, "field 'weightActual'");
    view = finder.findRequiredView(source, R.id.weight_wish, "field 'weightWish'");
    target.weightWish = (FontEditText) finder.castView(view, R.id.weight_wish, "field 'weightWish'");
    view = finder.findRequiredView(source, R.id.Taxa, "field 'Taxa'");
    target.Taxa = (FontTextView) finder.castView(view, R.id.Taxa, "field 'Taxa'");
    view = finder.findRequiredView(source, R.id.missingWeeks, "field 'missingWeeks'");
    target.missingWeeks = (FontTextView) finder.castView(view, R.id.missingWeeks, "field 'missingWeeks'");
    view = finder.findRequiredView(source, R.id.spinnerTax, "field 'spinnerTax'");
    target.spinnerTax = (Spinner) finder.castView(view, R.id.spinnerTax, "field 'spinnerTax'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = (SeekBar) finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.twoweeks, "field 'twoweeks'");
    target.twoweeks = (FontTextView) finder.castView(view, R.id.twoweeks, "field 'twoweeks'");
    view = finder.findRequiredView(source, R.id.tenweeks, "field 'tenweeks'");
    target.tenweeks = (FontTextView) finder.castView(view, R.id.tenweeks, "field 'tenweeks'");
    view = finder.findRequiredView(source, R.id.finishedwhen, "field 'finishedwhen'");
    target.finishedwhen = (FontTextView) finder.castView(view, R.id.finishedwhen, "field 'finishedwhen'");
    view = finder.findRequiredView(source, R.id.dateFinished, "field 'dateFinished'");
    target.dateFinished = (FontTextView) finder.castView(view, R.id.dateFinished, "field 'dateFinished'");
    // This description names both the field and the method because the same view is also given a
    // click listener below.
    view = finder.findRequiredView(source, R.id.email_sign_in_button, "field 'initProgramButton' and method 'onClick'");
    target.initProgramButton = (FontButton) finder.castView(view, R.id.email_sign_in_button, "field 'initProgramButton'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not start the
    // program twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both buttons route to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container_linear, "field 'containerLinear'");
    target.containerLinear = (LinearLayout) finder.castView(view, R.id.container_linear, "field 'containerLinear'");
    view = finder.findRequiredView(source, R.id.loseWeight_form, "field 'loseWeightForm'");
    target.loseWeightForm = (ScrollView) finder.castView(view, R.id.loseWeight_form, "field 'loseWeightForm'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onClick'");
    target.cancelButton = (FontButton) finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
    // Same debounced routing for the cancel button, so a burst of taps sends only one cancel
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the target stops referencing the views; the click listeners set in
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.loginProgress = null;
    target.altura = null;
    target.weightActual = null;
    target.weightWish = null;
    target.Taxa = null;
    target.missingWeeks = null;
    target.spinnerTax = null;
    target.seekBar = null;
    target.twoweeks = null;
    target.tenweeks = null;
    target.finishedwhen = null;
    target.dateFinished = null;
    target.initProgramButton = null;
    target.containerLinear = null;
    target.loseWeightForm = null;
    target.cancelButton = null;
  }
}
