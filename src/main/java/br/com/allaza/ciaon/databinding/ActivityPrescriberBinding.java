/*
 * Wraps the activity_prescriber layout, giving typed access to its root CoordinatorLayout and its
 * single progress bar. Both inflate overloads build the tree and delegate to bind. bind casts the
 * root and looks up prescriber_progress, throwing if it is absent.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ActivityPrescriberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clPrescriber;

  @NonNull
  public final ProgressBar prescriberProgress;

  private ActivityPrescriberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPrescriber, @NonNull ProgressBar prescriberProgress) {
    this.rootView = rootView;
    // Same object as rootView, since bind passes the root view twice.
    this.clPrescriber = clPrescriber;
    this.prescriberProgress = prescriberProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; an attachment
    // the caller asks for is done afterwards by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prescriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout clPrescriber = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // The cast above runs before any lookup, so a root of another type fails with
      // ClassCastException first. If prescriber_progress is missing, id keeps its value and the
      // message after the block names it.
      ProgressBar prescriberProgress = ViewBindings.findChildViewById(rootView, id = R.id.prescriber_progress);
      if (prescriberProgress == null) {
        break missingId;
      }

      return new ActivityPrescriberBinding((CoordinatorLayout) rootView, clPrescriber,
          prescriberProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
