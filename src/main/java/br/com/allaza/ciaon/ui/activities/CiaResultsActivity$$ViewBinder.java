/*
 * Binds the eight view fields of CiaResultsActivity to the views in its layout and clears them
 * again on unbind. For each field, bind looks the view up by resource id with findRequiredView and
 * then casts it to the field's declared type through castView. The quoted string names the field
 * in the error ButterKnife raises when a view is absent or has another type. unbind sets the same
 * eight fields back to null, so the activity stops referring to its views.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

/**
 * The target type is the activity itself, so the binder writes straight into its package-private
 * fields.
 */
public class CiaResultsActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.CiaResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frameButtonBack_ciaResults, "field 'frameButtonBack'");
    target.frameButtonBack = (LinearLayout) finder.castView(view, R.id.frameButtonBack_ciaResults, "field 'frameButtonBack'");
    view = finder.findRequiredView(source, R.id.clCiaResults, "field 'clCiaResults'");
    target.clCiaResults = (CoordinatorLayout) finder.castView(view, R.id.clCiaResults, "field 'clCiaResults'");
    view = finder.findRequiredView(source, R.id.register_progress_ciaResults, "field 'registerProgress'");
    target.registerProgress = (ProgressBar) finder.castView(view, R.id.register_progress_ciaResults, "field 'registerProgress'");
    view = finder.findRequiredView(source, R.id.window_ciaResults_form, "field 'windowlCiaResultsForm'");
    target.windowlCiaResultsForm = (LinearLayout) finder.castView(view, R.id.window_ciaResults_form, "field 'windowlCiaResultsForm'");
    view = finder.findRequiredView(source, R.id.type_ciaResults, "field 'type_ciaResults'");
    target.type_ciaResults = (TextView) finder.castView(view, R.id.type_ciaResults, "field 'type_ciaResults'");
    view = finder.findRequiredView(source, R.id.dateTime_ciaResults, "field 'dateTime_ciaResults'");
    target.dateTime_ciaResults = (TextView) finder.castView(view, R.id.dateTime_ciaResults, "field 'dateTime_ciaResults'");
    view = finder.findRequiredView(source, R.id.btn_ciaResults, "field 'button_ciaResults'");
    target.button_ciaResults = (Button) finder.castView(view, R.id.btn_ciaResults, "field 'button_ciaResults'");
    // The id here is the frame id, yet the cast is to WebView, so the layout element with this id
    // must be a WebView itself.
    view = finder.findRequiredView(source, R.id.frameWebView_ciaResults, "field 'webView_ciaResults'");
    target.webView_ciaResults = (WebView) finder.castView(view, R.id.frameWebView_ciaResults, "field 'webView_ciaResults'");
  }

  @Override
  public void unbind(T target) {
    // These are the same fields, in the same order, that bind assigned; after this call, reading
    // any of them in the activity gives null.
    target.frameButtonBack = null;
    target.clCiaResults = null;
    target.registerProgress = null;
    target.windowlCiaResultsForm = null;
    target.type_ciaResults = null;
    target.dateTime_ciaResults = null;
    target.button_ciaResults = null;
    target.webView_ciaResults = null;
  }
}
