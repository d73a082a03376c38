/*
 * Wraps the activity_pre_access layout, exposing its root CoordinatorLayout and nine child views
 * as typed fields: a barcode image, a FontButton, a progress bar, four text views, a toolbar and a
 * form container. Both inflate overloads produce the view tree and pass it to bind. bind resolves
 * each view by ID in a fixed order and stops at the first one it cannot find. All fields are
 * final, so an instance stays tied to the one tree it was bound to.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;

public final class ActivityPreAccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView barCodeImage;

  @NonNull
  public final FontButton btnNewCodeBar;

  @NonNull
  public final CoordinatorLayout clPreAccess;

  @NonNull
  public final TextView expirationMessage;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final TextView textAccessMessage;

  @NonNull
  public final TextView textAccessObservation;

  @NonNull
  public final TextView textAccessType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout windowRegisterForm;

  /**
   * Only bind calls this constructor, so every field is a view already confirmed non-null in the
   * bound tree.
   */
  private ActivityPreAccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView barCodeImage, @NonNull FontButton btnNewCodeBar,
      @NonNull CoordinatorLayout clPreAccess, @NonNull TextView expirationMessage,
      @NonNull ProgressBar registerProgress, @NonNull TextView textAccessMessage,
      @NonNull TextView textAccessObservation, @NonNull TextView textAccessType,
      @NonNull Toolbar toolbar, @NonNull LinearLayout windowRegisterForm) {
    this.rootView = rootView;
    this.barCodeImage = barCodeImage;
    this.btnNewCodeBar = btnNewCodeBar;
    // clPreAccess and rootView refer to the same object, since bind passes the root for both.
    this.clPreAccess = clPreAccess;
    this.expirationMessage = expirationMessage;
    this.registerProgress = registerProgress;
    this.textAccessMessage = textAccessMessage;
    this.textAccessObservation = textAccessObservation;
    this.textAccessType = textAccessType;
    this.toolbar = toolbar;
    this.windowRegisterForm = windowRegisterForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout root rather than
    // parent, and parent only supplies layout parameters. The root is attached afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // missing view; only the first missing view in this order is reported. For example, if
    // btn_newCodeBar is absent, id holds R.id.btn_newCodeBar and the exception message carries
    // that resource name.
    missingId: {
      id = R.id.barCodeImage;
      ImageView barCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImage == null) {
        break missingId;
      }

      id = R.id.btn_newCodeBar;
      FontButton btnNewCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCodeBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches the root's
      // children. If the root is not a CoordinatorLayout, the ClassCastException comes only after
      // barCodeImage and btn_newCodeBar were found.
      CoordinatorLayout clPreAccess = (CoordinatorLayout) rootView;

      id = R.id.expirationMessage;
      TextView expirationMessage = ViewBindings.findChildViewById(rootView, id);
      if (expirationMessage == null) {
        break missingId;
      }

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.text_accessMessage;
      TextView textAccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAccessMessage == null) {
        break missingId;
      }

      id = R.id.text_accessObservation;
      TextView textAccessObservation = ViewBindings.findChildViewById(rootView, id);
      if (textAccessObservation == null) {
        break missingId;
      }

      id = R.id.text_accessType;
      TextView textAccessType = ViewBindings.findChildViewById(rootView, id);
      if (textAccessType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.window_register_form;
      LinearLayout windowRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (windowRegisterForm == null) {
        break missingId;
      }

      return new ActivityPreAccessBinding((CoordinatorLayout) rootView, barCodeImage, btnNewCodeBar,
          clPreAccess, expirationMessage, registerProgress, textAccessMessage, textAccessObservation,
          textAccessType, toolbar, windowRegisterForm);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
