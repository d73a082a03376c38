/*
 * Gives typed access to the activity_notifications layout: its root, which must be a
 * CoordinatorLayout, and one required toolbar. The inflate overloads inflate the layout and then
 * call bind. bind casts the root, finds the toolbar, and throws with the toolbar's resource name
 * if it is missing.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clNotifications;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clNotifications, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clNotifications = clNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching; addView below attaches on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is exposed as clNotifications. A non-CoordinatorLayout root fails here, before
      // the toolbar lookup.
      CoordinatorLayout clNotifications = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, clNotifications,
          toolbar);
    }
    // Runs only after a failed toolbar lookup, so the message always ends with package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
