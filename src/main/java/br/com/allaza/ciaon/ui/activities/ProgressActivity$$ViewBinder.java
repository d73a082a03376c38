/*
 * Connects the views of the progress screen layout to fields of a ProgressActivity and passes taps
 * on to it. bind looks up each view by resource id through the finder, casts it to the field's
 * type and stores it. The loseWeight and updateweight views also get a listener that forwards to
 * the activity's onClick, which tells them apart by id. unbind clears the same eight fields.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder assigns the target's fields directly, so those fields must not be private.
 */
public class ProgressActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.ProgressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id used
    // here must exist in the layout that the target inflates.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ProgreeChart, "field 'ProgreeChart'");
    target.ProgreeChart = finder.castView(view, R.id.ProgreeChart, "field 'ProgreeChart'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progress_relative, "field 'progressRelative'");
    target.progressRelative = finder.castView(view, R.id.progress_relative, "field 'progressRelative'");
    view = finder.findRequiredView(source, R.id.loseWeight, "field 'loseWeight' and method 'onClick'");
    target.loseWeight = finder.castView(view, R.id.loseWeight, "field 'loseWeight'");
    // The debouncing base class drops a tap that follows too closely after one it has already
    // accepted, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ClProgress, "field 'ClProgress'");
    target.ClProgress = finder.castView(view, R.id.ClProgress, "field 'ClProgress'");
    view = finder.findRequiredView(source, R.id.weight, "field 'weight'");
    target.weight = finder.castView(view, R.id.weight, "field 'weight'");
    view = finder.findRequiredView(source, R.id.updateweight, "field 'updateweight' and method 'onClick'");
    target.updateweight = finder.castView(view, R.id.updateweight, "field 'updateweight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer refers to the views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ProgreeChart = null;
    target.progressBar = null;
    target.progressRelative = null;
    target.loseWeight = null;
    target.ClProgress = null;
    target.weight = null;
    target.updateweight = null;
  }
}
