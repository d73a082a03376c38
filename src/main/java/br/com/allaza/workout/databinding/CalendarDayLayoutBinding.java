/*
 * Holds the views of one calendar day cell: the day text, the parcel container with its text, and
 * the done image. A cell is inflated through inflate or an existing view is wrapped through bind.
 * Either way, bind checks all four ids in order and throws if one is missing, so every field of a
 * binding is set.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds calendar_day_layout: one day of the month calendar: its number and the parcel done or suggested.
 */
public final class CalendarDayLayoutBinding implements ViewBinding {
  /**
   * The cell's root, returned by getRoot. Every other field is a child found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final LinearLayout lnParcel;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final ImageView ivRealized;

  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendarDayText, @NonNull LinearLayout lnParcel, @NonNull TextView tvParcel, @NonNull ImageView ivRealized) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.lnParcel = lnParcel;
    this.tvParcel = tvParcel;
    this.ivRealized = ivRealized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied; use the three-argument
    // form when the cell goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so bind receives the cell's root and not the
    // parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order calendarDayText, lnParcel, tvParcel, ivRealized. If tvParcel is
    // missing, the first two are found, id then holds R.id.tvParcel, and the exception names that
    // resource.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.lnParcel;
      LinearLayout lnParcel = ViewBindings.findChildViewById(rootView, id);
      if (lnParcel == null) {
        break missingId;
      }

      id = R.id.tvParcel;
      TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel == null) {
        break missingId;
      }

      id = R.id.ivRealized;
      ImageView ivRealized = ViewBindings.findChildViewById(rootView, id);
      if (ivRealized == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayText, lnParcel, tvParcel, ivRealized);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
