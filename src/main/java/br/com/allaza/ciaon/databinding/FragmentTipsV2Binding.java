/*
 * Binds the fragment_tips_v2 layout: a CoordinatorLayout root, a RecyclerView, a FrameLayout and a
 * ProgressBar. Both inflate overloads end in bind, which checks each child id in turn. It either
 * returns a complete binding or throws naming the first missing id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class FragmentTipsV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same instance as rootView: bind casts the root and stores it in both fields.
   */
  @NonNull
  public final CoordinatorLayout clTipsV2;

  @NonNull
  public final RecyclerView dashboardV2Recyclerview;

  @NonNull
  public final FrameLayout tipsContainerV2;

  @NonNull
  public final ProgressBar tipsProgressV2;

  private FragmentTipsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clTipsV2, @NonNull RecyclerView dashboardV2Recyclerview,
      @NonNull FrameLayout tipsContainerV2, @NonNull ProgressBar tipsProgressV2) {
    this.rootView = rootView;
    this.clTipsV2 = clTipsV2;
    this.dashboardV2Recyclerview = dashboardV2Recyclerview;
    this.tipsContainerV2 = tipsContainerV2;
    this.tipsProgressV2 = tipsProgressV2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; the parent, if given, only supplies
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.fragment_tips_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type fails with
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout clTipsV2 = (CoordinatorLayout) rootView;

      // Lookup order is dashboardV2_recyclerview, tips_containerV2, tips_progressV2; after a
      // break, id holds the first of these that is absent.
      id = R.id.dashboardV2_recyclerview;
      RecyclerView dashboardV2Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardV2Recyclerview == null) {
        break missingId;
      }

      id = R.id.tips_containerV2;
      FrameLayout tipsContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainerV2 == null) {
        break missingId;
      }

      id = R.id.tips_progressV2;
      ProgressBar tipsProgressV2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsProgressV2 == null) {
        break missingId;
      }

      return new FragmentTipsV2Binding((CoordinatorLayout) rootView, clTipsV2,
          dashboardV2Recyclerview, tipsContainerV2, tipsProgressV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
