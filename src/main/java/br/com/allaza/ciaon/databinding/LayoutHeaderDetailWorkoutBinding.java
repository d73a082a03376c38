/*
 * Binds the workout-detail header layout, which has no required children: its RelativeLayout root
 * serves both as the root and as headerWorkout. bind therefore never reports a missing view; it
 * fails only on a null root or a root of another type.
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

public final class LayoutHeaderDetailWorkoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerWorkout;

  private LayoutHeaderDetailWorkoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerWorkout) {
    this.rootView = rootView;
    this.headerWorkout = headerWorkout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_detail_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDetailWorkoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout headerWorkout = (RelativeLayout) rootView;

    return new LayoutHeaderDetailWorkoutBinding((RelativeLayout) rootView, headerWorkout);
  }
}
