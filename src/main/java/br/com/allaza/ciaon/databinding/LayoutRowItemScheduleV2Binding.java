/*
 * Binds one layout_row_item_schedule_v2 row. It has the same four text views as the schedule row
 * (date, title, time and txtPrest) plus the root LinearLayout, exposed as containerRowScheduleV2.
 * inflate creates the row and passes it to bind. bind casts the root, then searches for each view
 * in order, and throws on the first one missing. The R.id constants it searches for are the same
 * ones LayoutRowItemScheduleBinding uses, so both classes rely on those IDs.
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

public final class LayoutRowItemScheduleV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as getRoot(), taken from the cast in bind, not looked up by ID.
   */
  @NonNull
  public final LinearLayout containerRowScheduleV2;

  @NonNull
  public final FontTextView txtDateschedule;

  @NonNull
  public final FontTextView txtPrest;

  @NonNull
  public final FontTextView txtTileschedule;

  @NonNull
  public final FontTextView txtTimeSchedule;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private LayoutRowItemScheduleV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRowScheduleV2, @NonNull FontTextView txtDateschedule,
      @NonNull FontTextView txtPrest, @NonNull FontTextView txtTileschedule,
      @NonNull FontTextView txtTimeSchedule) {
    this.rootView = rootView;
    this.containerRowScheduleV2 = containerRowScheduleV2;
    this.txtDateschedule = txtDateschedule;
    this.txtPrest = txtPrest;
    this.txtTileschedule = txtTileschedule;
    this.txtTimeSchedule = txtTimeSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the row is returned detached and without layout params from a container.
   */
  @NonNull
  public static LayoutRowItemScheduleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The root is added by hand when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static LayoutRowItemScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_item_schedule_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowItemScheduleV2Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break carries the ID of the view that was not found.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any
      // lookup.
      LinearLayout containerRowScheduleV2 = (LinearLayout) rootView;

      // Lookups run in the order date, txtPrest, title, time. For example, a row lacking both
      // txtPrest and txtTimeSchedule reports only txtPrest.
      id = R.id.txtDateschedule;
      FontTextView txtDateschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtDateschedule == null) {
        break missingId;
      }

      id = R.id.txtPrest;
      FontTextView txtPrest = ViewBindings.findChildViewById(rootView, id);
      if (txtPrest == null) {
        break missingId;
      }

      id = R.id.txtTileschedule;
      FontTextView txtTileschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtTileschedule == null) {
        break missingId;
      }

      id = R.id.txtTimeSchedule;
      FontTextView txtTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSchedule == null) {
        break missingId;
      }

      return new LayoutRowItemScheduleV2Binding((LinearLayout) rootView, containerRowScheduleV2,
          txtDateschedule, txtPrest, txtTileschedule, txtTimeSchedule);
    }
    // Reached only by a break. It turns the failing ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
