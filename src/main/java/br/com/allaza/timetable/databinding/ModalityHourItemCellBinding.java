/*
 * Gives typed, direct access to the six required child views of the modality_hour_item_cell layout
 * and to its ConstraintLayout root. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and calls the private constructor only after
 * all are found, so an instance never exists with a view missing. All fields are final and set
 * once, which ties each binding to the one view tree it was built from.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

/**
 * Each instance belongs to exactly one inflated view tree, and reading its public fields replaces
 * repeated id lookups.
 */
public final class ModalityHourItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageButton ivCheckIn;

  @NonNull
  public final ImageButton ivReminder;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvHour;

  private ModalityHourItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull View helperView, @NonNull ImageButton ivCheckIn, @NonNull ImageButton ivReminder,
      @NonNull View topView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.helperView = helperView;
    this.ivCheckIn = ivCheckIn;
    this.ivReminder = ivReminder;
    this.topView = topView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityHourItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument overload when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityHourItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, so the parent only supplies layout params and
    // attaching is done by the addView below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.modality_hour_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityHourItemCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivCheckIn;
      ImageButton ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageButton ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModalityHourItemCellBinding((ConstraintLayout) rootView, bottomView, helperView,
          ivCheckIn, ivReminder, topView, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
