/*
 * Gives typed access to the activity_notifications_v2 layout: its root, which must be a
 * CoordinatorLayout, and one required toolbar. The inflate overloads inflate the layout and then
 * call bind. bind casts the root, finds the toolbar, and throws naming the toolbar id if it cannot
 * be found.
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

public final class ActivityNotificationsV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clNotificationsV2;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clNotificationsV2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clNotificationsV2 = clNotificationsV2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below attaches only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is exposed as clNotificationsV2. A root of another type throws ClassCastException
      // before the toolbar is searched.
      CoordinatorLayout clNotificationsV2 = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotificationsV2Binding((CoordinatorLayout) rootView, clNotificationsV2,
          toolbar);
    }
    // Reached only when the toolbar lookup returns null, so the message always ends with
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
