/*
 * View binding for the modality_detail_fragment layout, rooted in a NestedScrollView. bind
 * resolves nine required children in a fixed order (the FlexboxLayout flexTimes, the RecyclerView
 * rvHours and seven TextViews) and passes them to the private constructor. Unlike the row
 * bindings, there is no container alias, so the root is reachable only through getRoot. Each
 * inflate overload creates the view unattached and then goes through bind, so a layout missing any
 * of these IDs fails as soon as it is inflated, not later.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import br.com.allaza.timetable.R;

/**
 * A modality's details page.
 */
public final class ModalityDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout flexTimes;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMuscleGroup;

  @NonNull
  public final TextView tvTitle;

  private ModalityDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout flexTimes,
      @NonNull RecyclerView rvHours,
      @NonNull TextView tvCalories,
      @NonNull TextView tvDescription,
      @NonNull TextView tvFeatures,
      @NonNull TextView tvGain,
      @NonNull TextView tvLocal,
      @NonNull TextView tvMuscleGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexTimes = flexTimes;
    this.rvHours = rvHours;
    this.tvCalories = tvCalories;
    this.tvDescription = tvDescription;
    this.tvFeatures = tvFeatures;
    this.tvGain = tvGain;
    this.tvLocal = tvLocal;
    this.tvMuscleGroup = tvMuscleGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply. It is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modality_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the first null breaks out with id still naming that
    // view. For example, a layout without tvGain gives the message for R.id.tvGain, and tvLocal
    // onwards are never looked up.
    missingId: {
      id = R.id.flexTimes;
      // A view of another class under this ID throws ClassCastException at this assignment rather
      // than the missing-ID error.
      FlexboxLayout flexTimes = ViewBindings.findChildViewById(rootView, id);
      if (flexTimes == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeatures;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tvGain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvMuscleGroup;
      TextView tvMuscleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, after all nine lookups succeeded.
      return new ModalityDetailFragmentBinding((NestedScrollView) rootView, flexTimes, rvHours, tvCalories, tvDescription, tvFeatures, tvGain, tvLocal, tvMuscleGroup, tvTitle);
    }
    // getResourceName turns the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
