/*
 * Binds the fragment_tips layout, whose CoordinatorLayout root is exposed both as the private root
 * and as the clTips field. inflate passes the new tree to bind, which finds four child views by
 * id. It builds the binding only when all four are present; otherwise it throws with the missing
 * id's name.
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

public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the root, so no separate view is
   * looked up for this field.
   */
  @NonNull
  public final CoordinatorLayout clTips;

  @NonNull
  public final FrameLayout emptyContainerTips;

  @NonNull
  public final FrameLayout tipsContainer;

  @NonNull
  public final ProgressBar tipsProgress;

  @NonNull
  public final RecyclerView tipsRecyclerView;

  private FragmentTipsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clTips, @NonNull FrameLayout emptyContainerTips,
      @NonNull FrameLayout tipsContainer, @NonNull ProgressBar tipsProgress,
      @NonNull RecyclerView tipsRecyclerView) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.emptyContainerTips = emptyContainerTips;
    this.tipsContainer = tipsContainer;
    this.tipsProgress = tipsProgress;
    this.tipsRecyclerView = tipsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root itself is returned and bound; attaching is left
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Unlike the other fields, clTips is taken before the first id is set, so it can never cause
    // the break. If the root is not a CoordinatorLayout, this cast throws ClassCastException at
    // once, before any lookup.
    missingId: {
      CoordinatorLayout clTips = (CoordinatorLayout) rootView;

      // From here each miss breaks out with id naming the view; empty_container_tips is checked
      // first, so it is the one reported if several are absent.
      id = R.id.empty_container_tips;
      FrameLayout emptyContainerTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerTips == null) {
        break missingId;
      }

      id = R.id.tips_container;
      FrameLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tips_progress;
      ProgressBar tipsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tipsProgress == null) {
        break missingId;
      }

      id = R.id.tips_recycler_view;
      RecyclerView tipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipsRecyclerView == null) {
        break missingId;
      }

      return new FragmentTipsBinding((CoordinatorLayout) rootView, clTips, emptyContainerTips,
          tipsContainer, tipsProgress, tipsRecyclerView);
    }
    // Maps the id to its full resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
