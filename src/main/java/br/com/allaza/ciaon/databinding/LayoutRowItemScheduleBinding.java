/*
 * Binds one layout_row_item_schedule row: the root LinearLayout plus four text views for the date,
 * the title, the time and txtPrest. inflate creates the row and forwards it to bind. bind casts
 * the root, then searches for each text view in order, and throws on the first one it cannot find.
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

public final class LayoutRowItemScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself after the cast in bind, not a separate child, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerRowSchedule;

  @NonNull
  public final FontTextView txtDateschedule;

  @NonNull
  public final FontTextView txtPrest;

  @NonNull
  public final FontTextView txtTileschedule;

  @NonNull
  public final FontTextView txtTimeSchedule;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private LayoutRowItemScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRowSchedule, @NonNull FontTextView txtDateschedule,
      @NonNull FontTextView txtPrest, @NonNull FontTextView txtTileschedule,
      @NonNull FontTextView txtTimeSchedule) {
    this.rootView = rootView;
    this.containerRowSchedule = containerRowSchedule;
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

  @NonNull
  public static LayoutRowItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards if requested. A true attachToParent
   * therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutRowItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowItemScheduleBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a break happens it names the view that was missing.
    int id;
    missingId: {
      // Cast first: a root that is not a LinearLayout fails here with ClassCastException, before
      // any ID is searched.
      LinearLayout containerRowSchedule = (LinearLayout) rootView;

      // The same four R.id constants are also bound by LayoutRowItemScheduleV2Binding against its
      // own layout, so both classes depend on these IDs.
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

      return new LayoutRowItemScheduleBinding((LinearLayout) rootView, containerRowSchedule,
          txtDateschedule, txtPrest, txtTileschedule, txtTimeSchedule);
    }
    // Reached only through a break. It converts the failing ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
