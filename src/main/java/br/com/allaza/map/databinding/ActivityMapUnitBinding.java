/*
 * Binds a screen layout made of a close button, two action buttons and eight TextViews, all held
 * under a LinearLayout root. Callers inflate the layout through either overload or bind a view
 * they already have. bind looks up the eleven children in field order and either returns an
 * instance with every field set or throws, naming the first id it could not find. The fields are
 * final, so one binding always points at the same views.
 */
package br.com.allaza.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.map.R;

public final class ActivityMapUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvNormalDay;

  @NonNull
  public final TextView tvSaturdayDay;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvHoliDay;

  /**
   * Private; bind is the only place that builds an instance, and only after eleven successful
   * lookups.
   */
  private ActivityMapUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull Button btnDialog, @NonNull Button btnNavigate, @NonNull TextView tvAddress, @NonNull TextView tvState, @NonNull TextView tvPhone, @NonNull TextView tvUnit, @NonNull TextView tvNormalDay, @NonNull TextView tvSaturdayDay, @NonNull TextView tvSunday, @NonNull TextView tvHoliDay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDialog = btnDialog;
    this.btnNavigate = btnNavigate;
    this.tvAddress = tvAddress;
    this.tvState = tvState;
    this.tvPhone = tvPhone;
    this.tvUnit = tvUnit;
    this.tvNormalDay = tvNormalDay;
    this.tvSaturdayDay = tvSaturdayDay;
    this.tvSunday = tvSunday;
    this.tvHoliDay = tvHoliDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so root is always the layout's own LinearLayout. A true
    // attachToParent adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_map_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapUnitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every check one way out: a break leaves id holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      // The text views are checked after the three buttons, so a layout lacking both btnNavigate
      // and tvAddress reports btnNavigate.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvNormalDay;
      TextView tvNormalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDay == null) {
        break missingId;
      }

      id = R.id.tvSaturdayDay;
      TextView tvSaturdayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayDay == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvHoliDay;
      TextView tvHoliDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliDay == null) {
        break missingId;
      }

      // Only a root that is a LinearLayout can be bound; any other type throws ClassCastException.
      return new ActivityMapUnitBinding((LinearLayout) rootView, btnClose, btnDialog, btnNavigate, tvAddress, tvState, tvPhone, tvUnit, tvNormalDay, tvSaturdayDay, tvSunday, tvHoliDay);
    }
    // Converts the id to its resource name for the message. A missing tvHoliDay, for example,
    // yields "Missing required view with ID: " followed by package:id/tvHoliDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
