/*
 * Binds the previous-plans layout: a progress indicator, the rvPreviousPlans RecyclerView and the
 * tvEmptState text, all under a ConstraintLayout root. Callers get an instance only through
 * inflate or bind. bind either returns with every view present or throws, so the fields never need
 * null checks.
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

/**
 * Holds the views of R.layout.cia_previous_plan_fragment.
 */
public final class CiaPreviousPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvPreviousPlans;

  @NonNull
  public final TextView tvEmptState;

  private CiaPreviousPlanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvPreviousPlans, @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.rvPreviousPlans = rvPreviousPlans;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaPreviousPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and placing it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaPreviousPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_previous_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaPreviousPlanFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing view, which getResourceName
    // below turns into a readable name for the exception.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvPreviousPlans;
      RecyclerView rvPreviousPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousPlans == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; bind on any other root
      // throws ClassCastException even when every child id is found.
      return new CiaPreviousPlanFragmentBinding((ConstraintLayout) rootView, progressIndicator, rvPreviousPlans, tvEmptState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
