/*
 * Holds typed references to a scheduled item: an ImageButton btnDelete, a nested ConstraintLayout
 * ctTitle, and five text views (tvDate, tvDayOfWeek, tvHour, tvInstructor, tvService) under a
 * ConstraintLayout root. inflate inflates the layout, attaches it only on request, and passes the
 * root to bind. bind looks up the seven children by id in that order and builds the object only
 * when all are found; otherwise it throws, naming the first missing id.
 */
package br.com.allaza.scheduling.databinding;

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

import br.com.allaza.scheduling.R;

public final class CiaScheduledItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageButton. The generic result of findChildViewById is cast on assignment, so a view
   * with this id of an unrelated type throws ClassCastException in bind.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ConstraintLayout ctTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvService;

  private CiaScheduledItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ConstraintLayout ctTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDayOfWeek, @NonNull TextView tvHour, @NonNull TextView tvInstructor,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ctTitle = ctTitle;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvHour = tvHour;
    this.tvInstructor = tvInstructor;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaScheduledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaScheduledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root and not the parent, which must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cia_scheduled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaScheduledItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // btnDelete is checked first, so when every child is missing the error names btnDelete.
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      ConstraintLayout ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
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

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new CiaScheduledItemBinding((ConstraintLayout) rootView, btnDelete, ctTitle, tvDate,
          tvDayOfWeek, tvHour, tvInstructor, tvService);
    }
    // For example, with btnDelete, ctTitle and tvDate found but tvDayOfWeek absent, id is
    // R.id.tvDayOfWeek, so the message names tvDayOfWeek and the three later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
