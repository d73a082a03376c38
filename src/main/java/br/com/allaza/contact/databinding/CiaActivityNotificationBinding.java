/*
 * Binds the notification screen layout: a close button, two switches, a recycler list, a progress
 * indicator and several text views. bind looks up each of these eleven children by ID under the
 * given root, in a fixed order, and builds the binding only once every lookup succeeds. The first
 * miss ends the search and raises an exception naming that ID. Both inflate overloads create the
 * layout and hand its root to bind, so every path goes through the same checks.
 */
package br.com.allaza.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.contact.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

@SuppressWarnings("unused")
public final class CiaActivityNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView lbNotices;

  @NonNull
  public final TextView lbNotification;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwitchCompat switchNotices;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvEmptState;

  @NonNull
  public final TextView tvReceiveNotices;

  @NonNull
  public final TextView tvReceiveNotification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private CiaActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView lbNotices, @NonNull TextView lbNotification,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvNotification,
      @NonNull SwitchCompat switchNotices, @NonNull SwitchCompat switchNotification,
      @NonNull TextView tvEmptState, @NonNull TextView tvReceiveNotices,
      @NonNull TextView tvReceiveNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lbNotices = lbNotices;
    this.lbNotification = lbNotification;
    this.progressIndicator = progressIndicator;
    this.rvNotification = rvNotification;
    this.switchNotices = switchNotices;
    this.switchNotification = switchNotification;
    this.tvEmptState = tvEmptState;
    this.tvReceiveNotices = tvReceiveNotices;
    this.tvReceiveNotification = tvReceiveNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when the flag is true the view is added afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cia_activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lbNotices;
      TextView lbNotices = ViewBindings.findChildViewById(rootView, id);
      if (lbNotices == null) {
        break missingId;
      }

      id = R.id.lbNotification;
      TextView lbNotification = ViewBindings.findChildViewById(rootView, id);
      if (lbNotification == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.switchNotices;
      SwitchCompat switchNotices = ViewBindings.findChildViewById(rootView, id);
      if (switchNotices == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      id = R.id.tvReceiveNotices;
      TextView tvReceiveNotices = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNotices == null) {
        break missingId;
      }

      id = R.id.tvReceiveNotification;
      TextView tvReceiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CiaActivityNotificationBinding((ConstraintLayout) rootView, btnClose, lbNotices,
          lbNotification, progressIndicator, rvNotification, switchNotices, switchNotification,
          tvEmptState, tvReceiveNotices, tvReceiveNotification, tvTitle);
    }
    // getResourceName returns the package-qualified entry name, so the message reads like
    // <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
