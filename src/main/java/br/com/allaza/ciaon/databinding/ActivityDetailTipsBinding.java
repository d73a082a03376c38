/*
 * Binds the activity_detail_tips layout, whose root is a FrameLayout holding a collapsing toolbar,
 * an image, a nested scroll view, a toolbar and a container with a link text. inflate creates the
 * tree and hands the root to bind. bind resolves the six ids in order, builds the binding when all
 * are present, and otherwise throws, naming the first missing one. The root is not exposed as a
 * field; getRoot returns it as a FrameLayout.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityDetailTipsBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a CoordinatorLayout, so getRoot's return type differs from the other
   * bindings here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Also a FrameLayout, but a child found by id, distinct from rootView.
   */
  @NonNull
  public final FrameLayout containerLinkBlog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView txtLinkBlog;

  /**
   * Private; instances come only from bind, once all six views have been found.
   */
  private ActivityDetailTipsBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerLinkBlog, @NonNull ImageView image,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull FontTextView txtLinkBlog) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.containerLinkBlog = containerLinkBlog;
    this.image = image;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtLinkBlog = txtLinkBlog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_detail_tips, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      // The first id checked, so when several views are absent, collapsing_toolbar is the one
      // reported.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_link_blog;
      FrameLayout containerLinkBlog = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkBlog == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_link_blog;
      FontTextView txtLinkBlog = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkBlog == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded; a root of
      // another type fails with ClassCastException at this point.
      return new ActivityDetailTipsBinding((FrameLayout) rootView, collapsingToolbar,
          containerLinkBlog, image, scroll, toolbar, txtLinkBlog);
    }
    // For example, with every view present except txt_link_blog, id ends as R.id.txt_link_blog and
    // the message carries its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
