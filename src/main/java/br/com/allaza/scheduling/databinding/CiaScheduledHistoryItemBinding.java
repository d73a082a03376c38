/*
 * Holds typed references to a scheduled-history list item: four text views, tvDayOfWeek,
 * tvExercise, tvHour and tvInstructor, under a ConstraintLayout root. inflate inflates the layout,
 * attaches it only on request, and passes the root to bind. bind looks up the four views by id in
 * that order and builds the object only when every one is present; otherwise it throws, naming the
 * first one missing.
 */
package br.com.allaza.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.scheduling.R;

public final class CiaScheduledHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInstructor;

  /**
   * Called only from bind once all four lookups are non-null, so the NonNull fields hold.
   */
  private CiaScheduledHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDayOfWeek, @NonNull TextView tvExercise, @NonNull TextView tvHour,
      @NonNull TextView tvInstructor) {
    this.rootView = rootView;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvExercise = tvExercise;
    this.tvHour = tvHour;
    this.tvInstructor = tvInstructor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaScheduledHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaScheduledHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's root and not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cia_scheduled_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaScheduledHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, and the first null ends the search.
      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      TextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after the lookups rather than before.
      return new CiaScheduledHistoryItemBinding((ConstraintLayout) rootView, tvDayOfWeek,
          tvExercise, tvHour, tvInstructor);
    }
    // For example, with tvDayOfWeek and tvExercise found and tvHour absent, the message names
    // tvHour and tvInstructor is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
