/*
 * ButterKnife binder for DetailWorkoutAdapter.VHFooter: bind looks up the required txt_regulation
 * and container views and casts them to FontTextView and LinearLayout, and unbind nulls both
 * fields.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

public class DetailWorkoutAdapter$VHFooter$$ViewBinder<T extends DetailWorkoutAdapter.VHFooter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is absent from the footer layout.
    view = finder.findRequiredView(source, R.id.txt_regulation, "field 'txtRegulation'");
    target.txtRegulation = (FontTextView) finder.castView(view, R.id.txt_regulation, "field 'txtRegulation'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (LinearLayout) finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.txtRegulation = null;
    target.container = null;
  }
}
