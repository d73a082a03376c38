/*
 * Wraps the content_notifications layout as a ViewBinding whose root is a CoordinatorLayout. Both
 * inflate overloads end in bind, which finds five required child views by id in a fixed order and
 * stores them in final fields. If an id is missing, bind aborts with a NullPointerException that
 * names it. Callers read widgets from the public fields and display or attach the tree through
 * getRoot.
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
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ContentNotificationsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it. A root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout emptyNotifications;

  @NonNull
  public final FrameLayout notificationsContainer;

  @NonNull
  public final ProgressBar notificationsProgress;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final FontTextView scheduleEmptyView;

  private ContentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout emptyNotifications, @NonNull FrameLayout notificationsContainer,
      @NonNull ProgressBar notificationsProgress,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull FontTextView scheduleEmptyView) {
    this.rootView = rootView;
    this.emptyNotifications = emptyNotifications;
    this.notificationsContainer = notificationsContainer;
    this.notificationsProgress = notificationsProgress;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.scheduleEmptyView = scheduleEmptyView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the call returns the layout root. Attaching is
    // done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so this order decides which id is
      // reported when several views are absent.
      id = R.id.emptyNotifications;
      FrameLayout emptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_container;
      FrameLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.notifications_progress;
      ProgressBar notificationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProgress == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_empty_view;
      FontTextView scheduleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEmptyView == null) {
        break missingId;
      }

      // Every break skips this return, so the binding is built only when all five views were
      // found.
      return new ContentNotificationsBinding((CoordinatorLayout) rootView, emptyNotifications,
          notificationsContainer, notificationsProgress, notificationsRecyclerView,
          scheduleEmptyView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
