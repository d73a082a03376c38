/*
 * Binds the cia_current_plan_fragment layout and exposes a progress indicator, the rvPlans list
 * and the tvEmptState text view. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the given parent, and then delegates to bind. bind finds the three
 * children in sequence and constructs the binding only if none is missing; otherwise it throws
 * with the resource name of the first absent view.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.plan.R;

public final class CiaCurrentPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvEmptState;

  private CiaCurrentPlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvPlans,
      @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.rvPlans = rvPlans;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaCurrentPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root therefore gets no parent-derived
    // layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaCurrentPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cia_current_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaCurrentPlanFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The order progressIndicator, rvPlans, tvEmptState decides which view the error names when
    // more than one is missing.
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new CiaCurrentPlanFragmentBinding((ConstraintLayout) rootView, progressIndicator,
          rvPlans, tvEmptState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
