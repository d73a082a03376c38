/*
 * Binds the all-day items layout: its root, also exposed as container, and a RecyclerView named
 * rvAllDay. bind resolves the single child once, and the binding then only holds references.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

public final class AllDayCellItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvAllDay;

  private AllDayCellItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvAllDay) {
    this.rootView = rootView;
    this.container = container;
    this.rvAllDay = rvAllDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDayCellItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDayCellItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, attaching from the explicit add below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.all_day_cell_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDayCellItemsBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a root that is not a ConstraintLayout throws
    // ClassCastException before rvAllDay is even searched for.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // A missing rvAllDay leaves the block with its id still in id, and is reported by resource
    // name below.
    missingId: {
      id = R.id.rvAllDay;
      RecyclerView rvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDay == null) {
        break missingId;
      }

      return new AllDayCellItemsBinding((ConstraintLayout) rootView, container, rvAllDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
