/*
 * View binding for the hour_header_group layout: a LinearLayout root holding one required
 * TextView, tvDay. bind finds tvDay by ID and throws a NullPointerException with the ID's resource
 * name when it is missing. Both inflate overloads inflate unattached and end in bind.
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
 * A week-day header of the hours.
 */
public final class HourHeaderGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  private HourHeaderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the view its layout params; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hour_header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourHeaderGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding R.id.tvDay, which names the view in the
    // message.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after tvDay is found.
      return new HourHeaderGroupBinding((LinearLayout) rootView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
