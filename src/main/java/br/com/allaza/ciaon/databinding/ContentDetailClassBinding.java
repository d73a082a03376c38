/*
 * Gives typed access to the content_detail_class layout, whose root LinearLayout is the only view
 * it exposes. Callers either inflate the layout, which then goes through bind, or bind a view tree
 * they already have. getRoot hands back that same root for placing on screen.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;

public final class ContentDetailClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailsClass;

  private ContentDetailClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailsClass) {
    this.rootView = rootView;
    this.llDetailsClass = llDetailsClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is deferred, so the parent can shape the root's layout
    // params while the view is only added below when attachToParent is true. In that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.content_detail_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailClassBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so without this check a binding holding a null root could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is llDetailsClass, so both fields refer to one object. A root of any other
    // type fails this cast with ClassCastException.
    LinearLayout llDetailsClass = (LinearLayout) rootView;

    return new ContentDetailClassBinding((LinearLayout) rootView, llDetailsClass);
  }
}
