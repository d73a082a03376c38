/*
 * Wraps the cia_dot_container layout, whose root is itself a LinearLayout that is exposed both
 * through getRoot and the public linearLayout field. The inflate overloads defer to bind, which
 * does no child lookups and only checks and casts the root.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.beat.R;

public final class CiaDotContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  private CiaDotContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaDotContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaDotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_dot_container, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaDotContainerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here that would otherwise fail first on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linearLayout and the root are the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new CiaDotContainerBinding((LinearLayout) rootView, linearLayout);
  }
}
