/*
 * Binds the five view fields of HelpActivity and routes the send button's clicks to the activity's
 * onClick. Each view is found by resource id and cast to its field's type. The quoted text names
 * the field, and for the button also the method, in ButterKnife's error if the view is missing.
 * unbind nulls the fields but leaves the click listener on the button view.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HelpActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_help, "field 'progressHelp'");
    target.progressHelp = (ProgressBar) finder.castView(view, R.id.progress_help, "field 'progressHelp'");
    view = finder.findRequiredView(source, R.id.edt_help_message, "field 'edtHelpMessage'");
    target.edtHelpMessage = (FontEditText) finder.castView(view, R.id.edt_help_message, "field 'edtHelpMessage'");
    view = finder.findRequiredView(source, R.id.send_help_button, "field 'sendHelpButton' and method 'onClick'");
    target.sendHelpButton = (FontButton) finder.castView(view, R.id.send_help_button, "field 'sendHelpButton'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.content_help, "field 'contentHelp'");
    target.contentHelp = (LinearLayout) finder.castView(view, R.id.content_help, "field 'contentHelp'");
    view = finder.findRequiredView(source, R.id.clHelp, "field 'clHelp'");
    target.clHelp = (CoordinatorLayout) finder.castView(view, R.id.clHelp, "field 'clHelp'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here.
    target.progressHelp = null;
    target.edtHelpMessage = null;
    target.sendHelpButton = null;
    target.contentHelp = null;
    target.clHelp = null;
  }
}
