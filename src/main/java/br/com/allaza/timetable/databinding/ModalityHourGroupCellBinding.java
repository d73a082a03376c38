/*
 * View binding for the modality_hour_group_cell layout, which has no bound children. It only holds
 * the LinearLayout root returned by getRoot. bind checks the root for null and casts it; inflate
 * builds the view unattached and goes through bind.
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
 * The row the class hour cells are added to.
 */
public final class ModalityHourGroupCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModalityHourGroupCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityHourGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityHourGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching uses addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.modality_hour_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityHourGroupCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root of another type throws ClassCastException here.
    return new ModalityHourGroupCellBinding((LinearLayout) rootView);
  }
}
