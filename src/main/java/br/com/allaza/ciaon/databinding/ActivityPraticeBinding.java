/*
 * Wraps the activity_pratice layout so callers reach its root CoordinatorLayout and its toolbar as
 * typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * toolbar and throws if it is absent, and it also works on a tree inflated elsewhere.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ActivityPraticeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clPratice;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPraticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPratice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    // Holds the same object as rootView, because bind passes the root view for both arguments.
    this.clPratice = clPratice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, then attaches
    // by hand. Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_pratice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout clPratice = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // Setting id inside the call lets the code after the block name the toolbar in the exception
      // when it is missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPraticeBinding((CoordinatorLayout) rootView, clPratice, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
