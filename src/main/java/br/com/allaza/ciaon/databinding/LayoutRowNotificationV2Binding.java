/*
 * Binds one layout_row_notification_v2 row, with the same three text views as the notification row
 * (date, body text, title) under a root LinearLayout exposed as containerRowNotificationV2.
 * inflate creates the row and forwards it to bind. bind casts the root and searches for each text
 * view in a fixed order. It throws, naming the first missing ID, or else returns a holder whose
 * final fields never change.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutRowNotificationV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast in bind, so it is the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerRowNotificationV2;

  @NonNull
  public final FontTextView txtDateNotificaion;

  @NonNull
  public final FontTextView txtTextNotification;

  @NonNull
  public final FontTextView txtTileNotification;

  /**
   * Only bind constructs instances, and only once every lookup has found its view.
   */
  private LayoutRowNotificationV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRowNotificationV2, @NonNull FontTextView txtDateNotificaion,
      @NonNull FontTextView txtTextNotification, @NonNull FontTextView txtTileNotification) {
    this.rootView = rootView;
    this.containerRowNotificationV2 = containerRowNotificationV2;
    this.txtDateNotificaion = txtDateNotificaion;
    this.txtTextNotification = txtTextNotification;
    this.txtTileNotification = txtTileNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must attach getRoot() to a container.
   */
  @NonNull
  public static LayoutRowNotificationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true. Passing true with a null parent is
   * not supported.
   */
  @NonNull
  public static LayoutRowNotificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_notification_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowNotificationV2Binding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so a break carries the ID that failed.
    int id;
    missingId: {
      // The cast precedes the lookups, so a non-LinearLayout root fails with ClassCastException
      // before any ID is searched.
      LinearLayout containerRowNotificationV2 = (LinearLayout) rootView;

      // These R.id constants are shared with LayoutRowNotificationBinding. Each class searches for
      // them only inside its own layout.
      id = R.id.txtDateNotificaion;
      FontTextView txtDateNotificaion = ViewBindings.findChildViewById(rootView, id);
      if (txtDateNotificaion == null) {
        break missingId;
      }

      id = R.id.txtTextNotification;
      FontTextView txtTextNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtTextNotification == null) {
        break missingId;
      }

      id = R.id.txtTileNotification;
      FontTextView txtTileNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtTileNotification == null) {
        break missingId;
      }

      return new LayoutRowNotificationV2Binding((LinearLayout) rootView, containerRowNotificationV2,
          txtDateNotificaion, txtTextNotification, txtTileNotification);
    }
    // Turns the failing integer ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
