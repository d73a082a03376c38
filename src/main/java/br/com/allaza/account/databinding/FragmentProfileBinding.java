/*
 * Gives typed, final references to the 21 child views of the fragment_profile layout plus its
 * ConstraintLayout root. Instances come only from bind, called directly or through either inflate
 * overload. bind looks up each id in a fixed order and either returns a complete binding or
 * throws, so every public field is non-null once an instance exists. Fields are set once in the
 * private constructor and hold nothing beyond the views themselves.
 */
package br.com.allaza.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import br.com.allaza.core.ui.CircularProgressIndicator;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.account.R;

/**
 * The root stays private and is exposed only through getRoot, typed as ConstraintLayout because
 * bind casts to it.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, unlike the ImageButton fields; the view at this id must be an ImageView
   * or subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnCamera;

  /**
   * Like btnDeleteAccount, typed as TextView rather than a button class, so only TextView members
   * are reachable without a cast.
   */
  @NonNull
  public final TextView btnChangePass;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final ImageButton btnHeight;

  @NonNull
  public final ImageButton btnShortName;

  @NonNull
  public final ImageButton btnWeight;

  /**
   * The three ConstraintLayout children are found by searching inside the root, so each must be a
   * descendant of it and never the root itself.
   */
  @NonNull
  public final ConstraintLayout ctHeight;

  @NonNull
  public final ConstraintLayout ctShortName;

  @NonNull
  public final ConstraintLayout ctWeight;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout's view at ivAvatar must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This is the project's own br.com.allaza.core.ui.CircularProgressIndicator, not the Material
   * component of the same simple name, and the layout must use this class.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so only bind creates instances; the argument order matches both the lookup order in
   * bind and the field order above.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCamera, @NonNull TextView btnChangePass, @NonNull ImageButton btnClose, @NonNull TextView btnDeleteAccount, @NonNull ImageButton btnHeight, @NonNull ImageButton btnShortName, @NonNull ImageButton btnWeight, @NonNull ConstraintLayout ctHeight, @NonNull ConstraintLayout ctShortName, @NonNull ConstraintLayout ctWeight, @NonNull CircleImageView ivAvatar, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView tvBirth, @NonNull TextView tvCode, @NonNull TextView tvDocument, @NonNull TextView tvEmail, @NonNull TextView tvHeight, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShortName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnChangePass = btnChangePass;
    this.btnClose = btnClose;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnHeight = btnHeight;
    this.btnShortName = btnShortName;
    this.btnWeight = btnWeight;
    this.ctHeight = ctHeight;
    this.ctShortName = ctShortName;
    this.ctWeight = ctWeight;
    this.ivAvatar = ivAvatar;
    this.progressIndicator = progressIndicator;
    this.tvBirth = tvBirth;
    this.tvCode = tvCode;
    this.tvDocument = tvDocument;
    this.tvEmail = tvEmail;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShortName = tvShortName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root itself. Attaching afterwards with addView keeps that
    // return value.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, so later gaps stay unreported until it is fixed. For
   * example, if tvEmail is absent but every earlier id is found, the message is the fixed prefix
   * followed by a name of the form package:id/tvEmail.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnChangePass;
      TextView btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnHeight;
      ImageButton btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btnShortName;
      ImageButton btnShortName = ViewBindings.findChildViewById(rootView, id);
      if (btnShortName == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      ImageButton btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.ctHeight;
      ConstraintLayout ctHeight = ViewBindings.findChildViewById(rootView, id);
      if (ctHeight == null) {
        break missingId;
      }

      id = R.id.ctShortName;
      ConstraintLayout ctShortName = ViewBindings.findChildViewById(rootView, id);
      if (ctShortName == null) {
        break missingId;
      }

      id = R.id.ctWeight;
      ConstraintLayout ctWeight = ViewBindings.findChildViewById(rootView, id);
      if (ctWeight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnCamera, btnChangePass, btnClose, btnDeleteAccount, btnHeight, btnShortName, btnWeight, ctHeight, ctShortName, ctWeight, ivAvatar, progressIndicator, tvBirth, tvCode, tvDocument, tvEmail, tvHeight, tvName, tvPhone, tvShortName, tvWeight);
    }
    // getResourceName turns the numeric id kept in id into its package:type/entry name so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
