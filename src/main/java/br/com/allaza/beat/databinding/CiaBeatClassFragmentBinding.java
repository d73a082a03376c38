/*
 * Binds the views of the cia_beat_class_fragment layout to typed final fields so callers can reach
 * them without repeated id lookups. Either inflate overload produces a root view and hands it to
 * bind. bind looks up sixteen child views by id in a fixed order and builds a binding only when
 * every one is found. The finished object keeps the root and its children for its whole life and
 * exposes the root through getRoot. Code that already holds an inflated view can call bind
 * directly and gets the same checks.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.form.MaskedEditText;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CiaBeatClassFragmentBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to ConstraintLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnActivity;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDevice;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageButton btnWeight;

  @NonNull
  public final MaskedEditText edtCode;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPhotoBackground;

  @NonNull
  public final TextView lbActivity;

  @NonNull
  public final TextView lbDevice;

  @NonNull
  public final TextView lbLastWeight;

  @NonNull
  public final TextView lbWeight;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  private CiaBeatClassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnActivity, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnDevice, @NonNull MaterialButton btnStart,
      @NonNull ImageButton btnWeight, @NonNull MaskedEditText edtCode,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPhotoBackground,
      @NonNull TextView lbActivity, @NonNull TextView lbDevice, @NonNull TextView lbLastWeight,
      @NonNull TextView lbWeight, @NonNull CircularProgressIndicator loader,
      @NonNull TextView tvDevice, @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnActivity = btnActivity;
    this.btnClose = btnClose;
    this.btnDevice = btnDevice;
    this.btnStart = btnStart;
    this.btnWeight = btnWeight;
    this.edtCode = edtCode;
    this.ivAvatar = ivAvatar;
    this.ivPhotoBackground = ivPhotoBackground;
    this.lbActivity = lbActivity;
    this.lbDevice = lbDevice;
    this.lbLastWeight = lbLastWeight;
    this.lbWeight = lbWeight;
    this.loader = loader;
    this.tvDevice = tvDevice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static CiaBeatClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and adds the view by hand afterwards. A
    // non-null parent still supplies layout parameters during inflation, and the binding's root is
    // the inflated layout, not the parent. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cia_beat_class_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatClassFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null ends the search, so later ids are never
    // checked. For example, if btnActivity and btnClose are found but btnDevice is not, id equals
    // R.id.btnDevice when control leaves the block.
    missingId: {
      id = R.id.btnActivity;
      ImageButton btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      ImageButton btnDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      ImageButton btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.edtCode;
      MaskedEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The field is ivPhotoBackground but the layout id is iv_photo_background, so renaming
      // either side means changing this lookup.
      id = R.id.iv_photo_background;
      ImageView ivPhotoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBackground == null) {
        break missingId;
      }

      id = R.id.lbActivity;
      TextView lbActivity = ViewBindings.findChildViewById(rootView, id);
      if (lbActivity == null) {
        break missingId;
      }

      id = R.id.lbDevice;
      TextView lbDevice = ViewBindings.findChildViewById(rootView, id);
      if (lbDevice == null) {
        break missingId;
      }

      id = R.id.lbLastWeight;
      TextView lbLastWeight = ViewBindings.findChildViewById(rootView, id);
      if (lbLastWeight == null) {
        break missingId;
      }

      id = R.id.lbWeight;
      TextView lbWeight = ViewBindings.findChildViewById(rootView, id);
      if (lbWeight == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after all lookups succeeded.
      return new CiaBeatClassFragmentBinding((ConstraintLayout) rootView, btnActivity, btnClose,
          btnDevice, btnStart, btnWeight, edtCode, ivAvatar, ivPhotoBackground, lbActivity,
          lbDevice, lbLastWeight, lbWeight, loader, tvDevice, tvTitle, tvWeight);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: <package>:id/btnDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
