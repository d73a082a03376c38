/*
 * View binding for the day_hour_group_cell layout. Its root is itself the LinearLayout exposed as
 * container, so getRoot and container return the same view. Both inflate overloads go through
 * bind, which only checks and casts the root.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.timetable.R;

/**
 * One week day and its hours; the root is the container.
 */
public final class DayHourGroupCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private DayHourGroupCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHourGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHourGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.day_hour_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayHourGroupCellBinding bind(@NonNull View rootView) {
    // There is no child lookup, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;
    return new DayHourGroupCellBinding((LinearLayout) rootView, container);
  }
}
