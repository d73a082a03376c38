/*
 * Binds one layout_row_item_schedule_modalities row, which holds a single text view,
 * txtModalitiesSchedule, inside a root LinearLayout. That root is exposed both through getRoot()
 * and through containerRowScheduleModalities. bind casts the root, searches for the text view, and
 * either returns the holder or throws with the missing ID's name.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutRowItemScheduleModalitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, cast in bind, not a separate child found by ID.
   */
  @NonNull
  public final LinearLayout containerRowScheduleModalities;

  @NonNull
  public final FontTextView txtModalitiesSchedule;

  private LayoutRowItemScheduleModalitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRowScheduleModalities,
      @NonNull FontTextView txtModalitiesSchedule) {
    this.rootView = rootView;
    this.containerRowScheduleModalities = containerRowScheduleModalities;
    this.txtModalitiesSchedule = txtModalitiesSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowItemScheduleModalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only if attachToParent is true. In that case
   * parent must not be null.
   */
  @NonNull
  public static LayoutRowItemScheduleModalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_item_schedule_modalities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowItemScheduleModalitiesBinding bind(@NonNull View rootView) {
    // The only assignment is just before the text-view lookup, so whenever the throw is reached,
    // id holds R.id.txtModalitiesSchedule.
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, before the ID search and before id
      // is assigned.
      LinearLayout containerRowScheduleModalities = (LinearLayout) rootView;

      id = R.id.txtModalitiesSchedule;
      FontTextView txtModalitiesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtModalitiesSchedule == null) {
        break missingId;
      }

      return new LayoutRowItemScheduleModalitiesBinding((LinearLayout) rootView,
          containerRowScheduleModalities, txtModalitiesSchedule);
    }
    // The missing-view path ends here, reporting the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
