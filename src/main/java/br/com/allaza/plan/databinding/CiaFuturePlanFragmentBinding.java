/*
 * Binds the cia_future_plan_fragment layout and exposes its progress indicator, the rvFuturePlans
 * list and the tvEmptState text view. Inflation always happens detached, and optional attachment
 * to the parent is done manually before handing the root to bind. bind resolves the three children
 * one after another and, once all are present, casts the root to ConstraintLayout and builds the
 * immutable binding. A missing child ends in a NullPointerException carrying its resource name.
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

public final class CiaFuturePlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvFuturePlans;

  @NonNull
  public final TextView tvEmptState;

  private CiaFuturePlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView rvFuturePlans, @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.rvFuturePlans = rvFuturePlans;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaFuturePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout_ attributes are
    // not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaFuturePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may read layout params from parent, but attaching is left to the check below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cia_future_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaFuturePlanFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Checked in the order progressIndicator, rvFuturePlans, tvEmptState. When several are absent,
    // the earliest one in this order is the one named.
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvFuturePlans;
      RecyclerView rvFuturePlans = ViewBindings.findChildViewById(rootView, id);
      if (rvFuturePlans == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // the lookups have passed.
      return new CiaFuturePlanFragmentBinding((ConstraintLayout) rootView, progressIndicator,
          rvFuturePlans, tvEmptState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
