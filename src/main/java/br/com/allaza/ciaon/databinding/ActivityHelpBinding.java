/*
 * Binds the activity_help layout, which exposes only its CoordinatorLayout root, also published as
 * clHelp, and a progress bar. inflate builds the tree and passes it to bind. bind casts the root,
 * looks up the progress bar, and throws naming progress_help if it is absent.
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

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Same object as clHelp; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clHelp;

  @NonNull
  public final ProgressBar progressHelp;

  private ActivityHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clHelp, @NonNull ProgressBar progressHelp) {
    this.rootView = rootView;
    this.clHelp = clHelp;
    this.progressHelp = progressHelp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a failed lookup it names the view that was not found.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // before progress_help is checked.
      CoordinatorLayout clHelp = (CoordinatorLayout) rootView;

      id = R.id.progress_help;
      ProgressBar progressHelp = ViewBindings.findChildViewById(rootView, id);
      if (progressHelp == null) {
        break missingId;
      }

      return new ActivityHelpBinding((CoordinatorLayout) rootView, clHelp, progressHelp);
    }
    // Only one id is checked here, so when this line runs the message always ends with the
    // resource name of progress_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
