/*
 * Wraps a layout with a ConstraintLayout root and no looked-up children, so the binding holds only
 * that root. inflate and bind let it be created the same way as the other bindings, with bind
 * reduced to a null check and a cast.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.plan.R;

/**
 * Holds the root of R.layout.cia_plan_activity, which hosts PlansFragment.
 */
public final class CiaPlanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CiaPlanActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cia_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaPlanActivityBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check bind makes is on rootView itself, and it fails
    // early with the message rootView. A root that is not a ConstraintLayout then fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CiaPlanActivityBinding((ConstraintLayout) rootView);
  }
}
