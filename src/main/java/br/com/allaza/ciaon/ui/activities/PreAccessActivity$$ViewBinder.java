/*
 * Connects the ten views of the pre-access layout to the matching package-private fields of a
 * PreAccessActivity, and clears those fields again. bind looks up each view by its resource id in
 * the given source through the ButterKnife Finder, casts it to the field's declared type and
 * assigns it to the field. unbind sets every one of those fields back to null. The quoted
 * descriptions name the field, so an error about a missing view says which field it was for.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

public class PreAccessActivity$$ViewBinder<T extends PreAccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the single view variable: findRequiredView fetches the view by id
   * and castView converts it to the field's type. Each field's type in the activity must therefore
   * match the widget the layout declares under that id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.clPreAccess, "field 'clPreAccess'");
    target.clPreAccess = finder.castView(view, R.id.clPreAccess, "field 'clPreAccess'");
    view = finder.findRequiredView(source, R.id.register_progress, "field 'registerProgress'");
    target.registerProgress = finder.castView(view, R.id.register_progress, "field 'registerProgress'");
    view = finder.findRequiredView(source, R.id.window_register_form, "field 'windowsRegisterForm'");
    target.windowsRegisterForm = finder.castView(view, R.id.window_register_form, "field 'windowsRegisterForm'");
    view = finder.findRequiredView(source, R.id.barCodeImage, "field 'barCodeImage'");
    target.barCodeImage = finder.castView(view, R.id.barCodeImage, "field 'barCodeImage'");
    view = finder.findRequiredView(source, R.id.text_accessType, "field 'accessType'");
    target.accessType = finder.castView(view, R.id.text_accessType, "field 'accessType'");
    view = finder.findRequiredView(source, R.id.text_accessMessage, "field 'accessMessage'");
    target.accessMessage = finder.castView(view, R.id.text_accessMessage, "field 'accessMessage'");
    view = finder.findRequiredView(source, R.id.text_accessObservation, "field 'accessObservation'");
    target.accessObservation = finder.castView(view, R.id.text_accessObservation, "field 'accessObservation'");
    view = finder.findRequiredView(source, R.id.expirationMessage, "field 'expiration'");
    target.expiration = finder.castView(view, R.id.expirationMessage, "field 'expiration'");
    view = finder.findRequiredView(source, R.id.btn_newCodeBar, "field 'buttonNewCodeBar'");
    target.buttonNewCodeBar = finder.castView(view, R.id.btn_newCodeBar, "field 'buttonNewCodeBar'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity no longer holds its views; any use of
   * them after this throws a NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.clPreAccess = null;
    target.registerProgress = null;
    target.windowsRegisterForm = null;
    target.barCodeImage = null;
    target.accessType = null;
    target.accessMessage = null;
    target.accessObservation = null;
    target.expiration = null;
    target.buttonNewCodeBar = null;
  }
}
