/*
 * Wraps R.layout.presciber_spinner_item, whose root is a single FontTextView. The root is exposed
 * both by getRoot and as the public field text1. The inflate overloads create the view and
 * delegate to bind.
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

public final class PresciberSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text1;

  private PresciberSpinnerItemBinding(@NonNull FontTextView rootView, @NonNull FontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresciberSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresciberSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated relative to parent but not attached by the inflater. The following
    // addView attaches it and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.presciber_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresciberSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, not a child looked up by id, so text1 and getRoot return the
    // same object.
    FontTextView text1 = (FontTextView) rootView;

    return new PresciberSpinnerItemBinding((FontTextView) rootView, text1);
  }
}
