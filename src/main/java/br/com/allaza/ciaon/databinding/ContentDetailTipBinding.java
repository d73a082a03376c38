/*
 * Wraps the content_detail_tip layout, whose RelativeLayout root is its only reference, with no
 * child views bound. inflate creates the tree and passes it to bind, which checks for null, casts
 * the root and wraps it. getRoot returns that root for display.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;

public final class ContentDetailTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentDetailTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params, but the view is only added when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.content_detail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailTipBinding bind(@NonNull View rootView) {
    // No child lookups touch the view, and a null cast would succeed, so this check is the only
    // thing that stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new ContentDetailTipBinding((RelativeLayout) rootView);
  }
}
