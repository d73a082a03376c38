/*
 * Gives typed access to the nine named views of the activity_cia_results layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required id in a fixed order and constructs the binding
 * only when every view is found. Otherwise it throws an exception naming the first absent id. The
 * root must be a CoordinatorLayout, and the same object is stored both as the private root and as
 * the public clCiaResults field.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ActivityCiaResultsBinding implements ViewBinding {
  /**
   * Same object as clCiaResults; getRoot returns it typed as CoordinatorLayout rather than plain
   * View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCiaResults;

  @NonNull
  public final CoordinatorLayout clCiaResults;

  @NonNull
  public final TextView dateTimeCiaResults;

  @NonNull
  public final LinearLayout frameButtonBackCiaResults;

  @NonNull
  public final LinearLayout frameButtonCiaResults;

  @NonNull
  public final WebView frameWebViewCiaResults;

  @NonNull
  public final ProgressBar registerProgressCiaResults;

  @NonNull
  public final TextView typeCiaResults;

  @NonNull
  public final LinearLayout windowCiaResultsForm;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityCiaResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCiaResults, @NonNull CoordinatorLayout clCiaResults,
      @NonNull TextView dateTimeCiaResults, @NonNull LinearLayout frameButtonBackCiaResults,
      @NonNull LinearLayout frameButtonCiaResults, @NonNull WebView frameWebViewCiaResults,
      @NonNull ProgressBar registerProgressCiaResults, @NonNull TextView typeCiaResults,
      @NonNull LinearLayout windowCiaResultsForm) {
    this.rootView = rootView;
    this.btnCiaResults = btnCiaResults;
    this.clCiaResults = clCiaResults;
    this.dateTimeCiaResults = dateTimeCiaResults;
    this.frameButtonBackCiaResults = frameButtonBackCiaResults;
    this.frameButtonCiaResults = frameButtonCiaResults;
    this.frameWebViewCiaResults = frameWebViewCiaResults;
    this.registerProgressCiaResults = registerProgressCiaResults;
    this.typeCiaResults = typeCiaResults;
    this.windowCiaResultsForm = windowCiaResultsForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here because inflate would otherwise return the parent, and bind must receive
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_cia_results, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ciaResults;
      // The id is searched for among the root's children and their descendants; the first lookup
      // that returns null decides the error.
      Button btnCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (btnCiaResults == null) {
        break missingId;
      }

      // This view is not looked up; the root itself is cast. Because the button check runs first,
      // a missing btn_ciaResults is reported before a root of the wrong type would fail this cast.
      CoordinatorLayout clCiaResults = (CoordinatorLayout) rootView;

      id = R.id.dateTime_ciaResults;
      TextView dateTimeCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCiaResults == null) {
        break missingId;
      }

      id = R.id.frameButtonBack_ciaResults;
      LinearLayout frameButtonBackCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (frameButtonBackCiaResults == null) {
        break missingId;
      }

      id = R.id.frameButton_ciaResults;
      LinearLayout frameButtonCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (frameButtonCiaResults == null) {
        break missingId;
      }

      id = R.id.frameWebView_ciaResults;
      WebView frameWebViewCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (frameWebViewCiaResults == null) {
        break missingId;
      }

      id = R.id.register_progress_ciaResults;
      ProgressBar registerProgressCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressCiaResults == null) {
        break missingId;
      }

      id = R.id.type_ciaResults;
      TextView typeCiaResults = ViewBindings.findChildViewById(rootView, id);
      if (typeCiaResults == null) {
        break missingId;
      }

      id = R.id.window_ciaResults_form;
      LinearLayout windowCiaResultsForm = ViewBindings.findChildViewById(rootView, id);
      if (windowCiaResultsForm == null) {
        break missingId;
      }

      return new ActivityCiaResultsBinding((CoordinatorLayout) rootView, btnCiaResults,
          clCiaResults, dateTimeCiaResults, frameButtonBackCiaResults, frameButtonCiaResults,
          frameWebViewCiaResults, registerProgressCiaResults, typeCiaResults,
          windowCiaResultsForm);
    }
    // Converts the numeric id left by the failed check into its package:id/name form. For example,
    // if every view up to type_ciaResults was found but that one was not, id still holds
    // R.id.type_ciaResults and the message ends with id/type_ciaResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
