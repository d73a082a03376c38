/*
 * Wraps R.layout.layout_text_calendar, whose only referenced view is its LinearLayout root. The
 * inflate overloads create that view and bind casts it into the holder.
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

public final class LayoutTextCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTextCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextCalendarBinding bind(@NonNull View rootView) {
    // The check is needed because casting null below would succeed silently. With it, a null root
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new LayoutTextCalendarBinding((LinearLayout) rootView);
  }
}
