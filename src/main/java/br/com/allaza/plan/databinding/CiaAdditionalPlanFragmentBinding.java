/*
 * Binds the cia_additional_plan_fragment layout and exposes its progress indicator, the
 * rvAdditionals list and the tvEmptState text view as final fields. Each inflate path inflates the
 * layout detached, optionally adds it to the parent, then calls bind. bind resolves the three
 * children in a fixed order and builds the binding only when all of them are found. Callers get
 * either a fully populated instance or a NullPointerException naming the first missing id.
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

public final class CiaAdditionalPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvAdditionals;

  @NonNull
  public final TextView tvEmptState;

  private CiaAdditionalPlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView rvAdditionals, @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.rvAdditionals = rvAdditionals;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAdditionalPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params until something else adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAdditionalPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added
    // afterwards and the parent must be non-null.
    View root = inflater.inflate(R.layout.cia_additional_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAdditionalPlanFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run progressIndicator, then rvAdditionals, then tvEmptState. If several are missing,
    // only the first in this order is reported, because id keeps the value assigned just before
    // the break.
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvAdditionals;
      RecyclerView rvAdditionals = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionals == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      return new CiaAdditionalPlanFragmentBinding((ConstraintLayout) rootView, progressIndicator,
          rvAdditionals, tvEmptState);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
