/*
 * Binds the activity_detail_class layout, exposing its scroll container, progress bar, filter
 * image, title text and toolbar as fields. inflate builds the view tree and passes its root to
 * bind. bind checks each id in order and constructs the binding only if all of them are present.
 * Otherwise it throws, naming the first missing id. The root must be a CoordinatorLayout and is
 * also published as clDetailClass.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ActivityDetailClassBinding implements ViewBinding {
  /**
   * Same object as clDetailClass; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clDetailClass;

  @NonNull
  public final ScrollView detailContainer;

  @NonNull
  public final ProgressBar detailmodalityProgress;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FontTextView modalityDetailTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has confirmed exist.
   */
  private ActivityDetailClassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clDetailClass, @NonNull ScrollView detailContainer,
      @NonNull ProgressBar detailmodalityProgress, @NonNull ImageView filter,
      @NonNull FontTextView modalityDetailTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clDetailClass = clDetailClass;
    this.detailContainer = detailContainer;
    this.detailmodalityProgress = detailmodalityProgress;
    this.filter = filter;
    this.modalityDetailTitle = modalityDetailTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_detail_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the lookups below, the root cast happens first, so a root that is not a
      // CoordinatorLayout fails with ClassCastException before any id is checked.
      CoordinatorLayout clDetailClass = (CoordinatorLayout) rootView;

      id = R.id.detailContainer;
      ScrollView detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detailmodality_progress;
      ProgressBar detailmodalityProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailmodalityProgress == null) {
        break missingId;
      }

      // Order matters for the error only: with both filter and toolbar absent, the message names
      // filter because it is checked earlier.
      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.modality_detail_title;
      FontTextView modalityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityDetailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDetailClassBinding((CoordinatorLayout) rootView, clDetailClass,
          detailContainer, detailmodalityProgress, filter, modalityDetailTitle, toolbar);
    }
    // Maps the id left by the failed check to its full resource name. For example, a layout
    // missing only the toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
