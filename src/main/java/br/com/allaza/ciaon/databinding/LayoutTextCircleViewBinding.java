/*
 * Wraps R.layout.layout_text_circle_view, whose root is itself a FontTextView with no referenced
 * children. The inflate overloads build it and bind casts the root into the holder returned by
 * getRoot.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutTextCircleViewBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LayoutTextCircleViewBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextCircleViewBinding bind(@NonNull View rootView) {
    // Casting null would not fail on its own, so this check is what rejects a null root with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FontTextView.
    return new LayoutTextCircleViewBinding((FontTextView) rootView);
  }
}
