/*
 * Holds the two text views of one layout_row_item_schedule_hours row, txtHourschedule and
 * txtProviderschedule, and no reference to a container besides the root. bind searches for both
 * views in order and throws on the first one absent. Only after both are found does it cast the
 * root to LinearLayout.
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

public final class LayoutRowItemScheduleHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView txtHourschedule;

  @NonNull
  public final FontTextView txtProviderschedule;

  /**
   * Private; bind creates an instance only after both lookups succeed.
   */
  private LayoutRowItemScheduleHoursBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView txtHourschedule, @NonNull FontTextView txtProviderschedule) {
    this.rootView = rootView;
    this.txtHourschedule = txtHourschedule;
    this.txtProviderschedule = txtProviderschedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowItemScheduleHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static LayoutRowItemScheduleHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_item_schedule_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowItemScheduleHoursBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the sibling row bindings, nothing is cast before the lookups. A root of the wrong
    // type therefore fails only at the constructor call, after both views were found.
    missingId: {
      // If txtHourschedule is missing, id already equals R.id.txtHourschedule when the break
      // leaves the block, and that name appears in the exception.
      id = R.id.txtHourschedule;
      FontTextView txtHourschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtHourschedule == null) {
        break missingId;
      }

      id = R.id.txtProviderschedule;
      FontTextView txtProviderschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderschedule == null) {
        break missingId;
      }

      return new LayoutRowItemScheduleHoursBinding((LinearLayout) rootView, txtHourschedule,
          txtProviderschedule);
    }
    // Resolves the integer ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
