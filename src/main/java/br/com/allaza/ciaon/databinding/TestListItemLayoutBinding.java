/*
 * Wraps R.layout.test_list_item_layout, whose root is a single TextView. The root is exposed both
 * by getRoot and as the public field text. The inflate overloads create the view and delegate to
 * bind.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;

public final class TestListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TestListItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null below would not throw, so this check is what stops a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is not looked up by id. It is the root itself, so both fields always hold the same
    // TextView.
    TextView text = (TextView) rootView;

    return new TestListItemLayoutBinding((TextView) rootView, text);
  }
}
