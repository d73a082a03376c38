/*
 * Binds the on-hour fragment layout, whose root is a NestedScrollView, exposing its all-day
 * ConstraintLayout, two clock images, a progress indicator, three RecyclerViews and three text
 * views. inflate builds the tree and passes the root to bind, which resolves ten children once in
 * a fixed order and fails on the first absent one; the binding then just holds those references.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.timetable.R;

public final class CiaOnHourFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, and getRoot returns that type, so the layout's root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout found by id beneath the scroll root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout ctAllDay;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClock2;

  /**
   * The type comes from the core ui module; the view with this id in the layout must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final RecyclerView rvModalitiesAllDay;

  @NonNull
  public final RecyclerView rvModalityHour;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvHour;

  /**
   * Private; only bind calls it, with the scroll root and ten views already checked to be
   * non-null.
   */
  private CiaOnHourFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ctAllDay, @NonNull ImageView ivClock, @NonNull ImageView ivClock2,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvHours,
      @NonNull RecyclerView rvModalitiesAllDay, @NonNull RecyclerView rvModalityHour,
      @NonNull TextView tvAllDay, @NonNull TextView tvEmptyState, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.ctAllDay = ctAllDay;
    this.ivClock = ivClock;
    this.ivClock2 = ivClock2;
    this.loader = loader;
    this.rvHours = rvHours;
    this.rvModalitiesAllDay = rvModalitiesAllDay;
    this.rvModalityHour = rvModalityHour;
    this.tvAllDay = tvAllDay;
    this.tvEmptyState = tvEmptyState;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaOnHourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaOnHourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching is the explicit add below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cia_on_hour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaOnHourFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order runs from ctAllDay first to tvHour last; for example, with loader and tvEmptyState
    // both absent, the message names loader.
    missingId: {
      id = R.id.ctAllDay;
      ConstraintLayout ctAllDay = ViewBindings.findChildViewById(rootView, id);
      if (ctAllDay == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivClock2;
      ImageView ivClock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClock2 == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.rvModalitiesAllDay;
      RecyclerView rvModalitiesAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rvModalitiesAllDay == null) {
        break missingId;
      }

      id = R.id.rvModalityHour;
      RecyclerView rvModalityHour = ViewBindings.findChildViewById(rootView, id);
      if (rvModalityHour == null) {
        break missingId;
      }

      id = R.id.tvAllDay;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // Cast to NestedScrollView, so a root of any other type throws ClassCastException only after
      // all ten lookups succeed.
      return new CiaOnHourFragmentBinding((NestedScrollView) rootView, ctAllDay, ivClock, ivClock2,
          loader, rvHours, rvModalitiesAllDay, rvModalityHour, tvAllDay, tvEmptyState, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the
    // package-qualified name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
