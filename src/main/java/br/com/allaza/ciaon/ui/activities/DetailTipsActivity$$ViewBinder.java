/*
 * Binds the eight view fields of DetailTipsActivity to the views in the tip detail layout and
 * nulls them on unbind. Each field is found with findRequiredView by resource id and then cast to
 * the field's type with castView. The quoted field name appears in ButterKnife's error if the view
 * is missing or of another type. This binding has to run before the activity touches any of these
 * fields, which it does in onCreate right after setContentView.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The generic bound lets this binder assign the activity's package-private fields directly.
 */
public class DetailTipsActivity$$ViewBinder<T extends br.com.allaza.ciaon.ui.activities.DetailTipsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_title_tip, "field 'txtTitleTip'");
    target.txtTitleTip = (FontTextView) finder.castView(view, R.id.txt_title_tip, "field 'txtTitleTip'");
    view = finder.findRequiredView(source, R.id.txt_description_tip, "field 'txtDescriptionTip'");
    target.txtDescriptionTip = (FontTextView) finder.castView(view, R.id.txt_description_tip, "field 'txtDescriptionTip'");
    // The ImageView is the target the activity hands to Glide for the tip's picture.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (NestedScrollView) finder.castView(view, R.id.scroll, "field 'scroll'");
    // The link text and its container are bound separately; the activity hides or wires up only
    // the container.
    view = finder.findRequiredView(source, R.id.txt_link_blog, "field 'txtLinkBlog'");
    target.txtLinkBlog = (FontTextView) finder.castView(view, R.id.txt_link_blog, "field 'txtLinkBlog'");
    view = finder.findRequiredView(source, R.id.container_link_blog, "field 'containerLinkBlog'");
    target.containerLinkBlog = (FrameLayout) finder.castView(view, R.id.container_link_blog, "field 'containerLinkBlog'");
  }

  @Override
  public void unbind(T target) {
    // All eight references are dropped here, so any use of them after unbinding reads null.
    target.toolbar = null;
    target.txtTitleTip = null;
    target.txtDescriptionTip = null;
    target.image = null;
    target.collapsingToolbar = null;
    target.scroll = null;
    target.txtLinkBlog = null;
    target.containerLinkBlog = null;
  }
}
