/*
 * Wraps the content_classes layout with no child references. The root is kept as a plain View, so
 * bind performs no cast and accepts a root of any view type.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;

public final class ContentClassesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentClassesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentClassesBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentClassesBinding(rootView);
  }
}
