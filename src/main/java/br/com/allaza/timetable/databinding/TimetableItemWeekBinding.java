/*
 * Holds typed references to three child views of the timetable_item_week layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * child by ID and either constructs the holder or throws naming the missing view, so a returned
 * instance never has a null field.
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

public final class TimetableItemWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private TimetableItemWeekBinding(@NonNull ConstraintLayout rootView, @NonNull View helperView,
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
  public static TimetableItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. The parent still supplies
    // layout parameters for the root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableItemWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order helperView, ivReminder, tvWeek. The first null exits the block with
    // id still naming that view, so a missing ivReminder is reported even if tvWeek is also
    // absent.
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

      // Unchecked cast: a root that is not a ConstraintLayout causes ClassCastException.
      return new TimetableItemWeekBinding((ConstraintLayout) rootView, helperView, ivReminder,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
