/*
 * Gives typed access to the activity_invite_login layout: its root, which must be a
 * CoordinatorLayout, and its required toolbar. The inflate overloads inflate the layout and then
 * call bind. bind casts the root, finds the toolbar, and throws if the toolbar is absent.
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

public final class ActivityInviteLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout newpasswordContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInviteLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout newpasswordContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.newpasswordContainer = newpasswordContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView alone controls attachment; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as newpasswordContainer. A root of another type fails this cast before
      // any lookup runs.
      CoordinatorLayout newpasswordContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInviteLoginBinding((CoordinatorLayout) rootView, newpasswordContainer,
          toolbar);
    }
    // Reached only when the toolbar lookup returns null. id then holds R.id.toolbar, so the
    // message ends with package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
