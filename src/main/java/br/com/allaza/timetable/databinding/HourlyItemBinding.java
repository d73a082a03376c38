/*
 * View binding for the hourly_item layout, a LinearLayout root with the required TextView tvHour.
 * bind resolves tvHour by ID, and when it is absent throws a NullPointerException naming that ID.
 * Each inflate overload creates the view unattached and then calls bind.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

/**
 * A section header of the by-hour list.
 */
public final class HourlyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  private HourlyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply, but added only by the addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyItemBinding bind(@NonNull View rootView) {
    int id;
    // When tvHour is not found, the break leaves id = R.id.tvHour for the message built after the
    // block.
    missingId: {
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast.
      return new HourlyItemBinding((LinearLayout) rootView, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
