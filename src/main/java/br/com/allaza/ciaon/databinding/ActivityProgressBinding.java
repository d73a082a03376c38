/*
 * Wraps the activity_progress layout, exposing its root CoordinatorLayout, a progress bar and a
 * toolbar as typed fields. Both inflate overloads create the tree and delegate to bind. bind
 * checks the progress bar and then the toolbar, throwing on the first one missing.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ActivityProgressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout ClProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout ClProgress, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    // ClProgress is the root view itself, not a child found by ID.
    this.ClProgress = ClProgress;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters during inflation. The root is attached
    // afterwards, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout clProgress = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // Lookups run in order, progress_bar then toolbar. If both are missing, only progress_bar is
      // reported because the first failed check breaks out of the block.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProgressBinding((CoordinatorLayout) rootView, clProgress, progressBar,
          toolbar);
    }
    // id still holds the ID of the view that failed, which getResourceName converts to its full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
