/*
 * Inflates or wraps the plan screen's layout and hands out typed references to its close button,
 * progress indicator, tab toggle and pager. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. Every instance therefore holds all four child views,
 * found under one ConstraintLayout root. A layout that lacks any of the ids fails at bind time
 * with the name of the first missing one, not later at first use.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.toggle.SmallToggleGroup;

import br.com.allaza.plan.R;

/**
 * Holds the views of R.layout.cia_plan_fragment: the tab toggle over the plans pager.
 */
public final class CiaPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final SmallToggleGroup togglePlans;

  @NonNull
  public final ViewPager viewPager;

  private CiaPlanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull CircularProgressIndicator progressIndicator, @NonNull SmallToggleGroup togglePlans, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressIndicator = progressIndicator;
    this.togglePlans = togglePlans;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. The add below happens only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cia_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaPlanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing it, so a break leaves in id exactly the view that
    // was not found; with several missing, the first in this order is reported.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.togglePlans;
      SmallToggleGroup togglePlans = ViewBindings.findChildViewById(rootView, id);
      if (togglePlans == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CiaPlanFragmentBinding((ConstraintLayout) rootView, btnClose, progressIndicator, togglePlans, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
