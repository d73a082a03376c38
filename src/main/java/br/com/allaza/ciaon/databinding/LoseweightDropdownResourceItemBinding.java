/*
 * Wraps R.layout.loseweight_dropdown_resource_item, whose root is a FontTextView with no
 * referenced children. The inflate overloads create it and bind casts the root into the holder.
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

public final class LoseweightDropdownResourceItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private LoseweightDropdownResourceItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoseweightDropdownResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoseweightDropdownResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. A non-null parent is
    // needed when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.loseweight_dropdown_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoseweightDropdownResourceItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check, a null root would slip through the cast. The explicit
      // NullPointerException carries the message rootView.
      throw new NullPointerException("rootView");
    }

    return new LoseweightDropdownResourceItemBinding((FontTextView) rootView);
  }
}
