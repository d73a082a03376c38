/*
 * Gives typed access to the children of the week_item_cell layout: helperView, ivReminder and
 * tvWeek under a ConstraintLayout root. Its members match TimetableItemWeekBinding field for
 * field, but it inflates a different layout resource and binds against that. bind checks each view
 * in turn and throws on the first one it cannot find.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

public final class WeekItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private so that only bind, after all three lookups succeed, can create an instance.
   */
  private WeekItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull View helperView,
      @NonNull ImageView ivReminder, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.helperView = helperView;
    this.ivReminder = ivReminder;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent if one is given. Attaching is done by addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.week_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving the labeled block early skips the constructor and lands on the error path. id names
    // whichever lookup failed first, so with both ivReminder and tvWeek missing, only ivReminder
    // is reported.
    missingId: {
      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Unchecked cast to ConstraintLayout; any other root type throws ClassCastException.
      return new WeekItemCellBinding((ConstraintLayout) rootView, helperView, ivReminder, tvWeek);
    }
    // Converts the numeric ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
