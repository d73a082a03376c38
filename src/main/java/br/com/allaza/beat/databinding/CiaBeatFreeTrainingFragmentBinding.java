/*
 * Binds the views of the cia_beat_free_training_fragment layout to typed final fields. The layout
 * has the same buttons, labels, avatar, background and loader as the class-fragment binding,
 * except that it has no code input field and adds a tvActivity text view. Both inflate overloads
 * produce a root and call bind. bind looks up sixteen children in a fixed order and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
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

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CiaBeatFreeTrainingFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned as is by getRoot.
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
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only caller, and each view reaches this constructor already checked
   * against null.
   */
  private CiaBeatFreeTrainingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnActivity, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnDevice, @NonNull MaterialButton btnStart,
      @NonNull ImageButton btnWeight, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivPhotoBackground, @NonNull TextView lbActivity,
      @NonNull TextView lbDevice, @NonNull TextView lbLastWeight, @NonNull TextView lbWeight,
      @NonNull CircularProgressIndicator loader, @NonNull TextView tvActivity,
      @NonNull TextView tvDevice, @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnActivity = btnActivity;
    this.btnClose = btnClose;
    this.btnDevice = btnDevice;
    this.btnStart = btnStart;
    this.btnWeight = btnWeight;
    this.ivAvatar = ivAvatar;
    this.ivPhotoBackground = ivPhotoBackground;
    this.lbActivity = lbActivity;
    this.lbDevice = lbDevice;
    this.lbLastWeight = lbLastWeight;
    this.lbWeight = lbWeight;
    this.loader = loader;
    this.tvActivity = tvActivity;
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
   * Inflates without a parent and without attaching, so the caller receives a detached root.
   */
  @NonNull
  public static CiaBeatFreeTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatFreeTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the view is added to parent manually only when
    // attachToParent is true, which requires parent to be non-null at that point.
    View root = inflater.inflate(R.layout.cia_beat_free_training_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatFreeTrainingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup runs only if the previous one succeeded, so the reported id is always the first
    // missing one in this order. For example, with btnActivity through lbWeight present and loader
    // absent, id is R.id.loader and tvActivity onward are skipped.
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

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The field name ivPhotoBackground and the layout id iv_photo_background differ, so a rename
      // on either side must be mirrored here.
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

      // tvActivity is bound here and in no other layout in this package, so removing it from the
      // layout makes bind throw.
      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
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

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's top
      // element is of another type.
      return new CiaBeatFreeTrainingFragmentBinding((ConstraintLayout) rootView, btnActivity,
          btnClose, btnDevice, btnStart, btnWeight, ivAvatar, ivPhotoBackground, lbActivity,
          lbDevice, lbLastWeight, lbWeight, loader, tvActivity, tvDevice, tvTitle, tvWeight);
    }
    // getResourceName converts the numeric id into its full package:id/entry name before it is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
