/*
 * Binds the views of the cia_beat_fragment layout to typed final fields, including three
 * RecyclerViews, three nested ConstraintLayouts and a Guideline. Both inflate overloads end in
 * bind, which looks up seventeen child views by id in a fixed order. bind creates the binding only
 * when every lookup returns a view; the first absent id raises a NullPointerException that names
 * it. The object keeps the root and its children as final references, and getRoot returns the
 * root.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CiaBeatFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is the value getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCiaBeatClass;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnHelper;

  @NonNull
  public final MaterialButton btnTraining;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * clHistory and ctHistory are separate ids, each bound to its own ConstraintLayout field, so
   * code must use the field that matches the layout's id.
   */
  @NonNull
  public final ConstraintLayout ctHistory;

  @NonNull
  public final ConstraintLayout ctProfile;

  /**
   * A Guideline is itself a view in the hierarchy, so it is found and null-checked like every
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPhotoBackground;

  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * This class only stores the RecyclerView references; it sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResume;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all seventeen views have been checked against
   * null.
   */
  private CiaBeatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCiaBeatClass, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnHelper, @NonNull MaterialButton btnTraining,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout ctHistory,
      @NonNull ConstraintLayout ctProfile, @NonNull Guideline guideline,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPhotoBackground,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvResume, @NonNull RecyclerView rvWeek, @NonNull Button seeMore,
      @NonNull TextView tvHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCiaBeatClass = btnCiaBeatClass;
    this.btnClose = btnClose;
    this.btnHelper = btnHelper;
    this.btnTraining = btnTraining;
    this.clHistory = clHistory;
    this.ctHistory = ctHistory;
    this.ctProfile = ctProfile;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivPhotoBackground = ivPhotoBackground;
    this.loader = loader;
    this.rvHistory = rvHistory;
    this.rvResume = rvResume;
    this.rvWeek = rvWeek;
    this.seeMore = seeMore;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, which leaves the root detached for the caller to place.
   */
  @NonNull
  public static CiaBeatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case, and the view is added manually afterwards, so
    // the binding's root is always the inflated layout. Calling with attachToParent true and a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.cia_beat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the order listed, and the first missing one is the one reported. For
    // example, if btnCiaBeatClass through ctHistory are all present but ctProfile is absent, id
    // holds R.id.ctProfile and guideline and the views after it are never looked up.
    missingId: {
      id = R.id.btnCiaBeatClass;
      MaterialButton btnCiaBeatClass = ViewBindings.findChildViewById(rootView, id);
      if (btnCiaBeatClass == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHelper;
      MaterialButton btnHelper = ViewBindings.findChildViewById(rootView, id);
      if (btnHelper == null) {
        break missingId;
      }

      id = R.id.btnTraining;
      MaterialButton btnTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnTraining == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.ctHistory;
      ConstraintLayout ctHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctHistory == null) {
        break missingId;
      }

      id = R.id.ctProfile;
      ConstraintLayout ctProfile = ViewBindings.findChildViewById(rootView, id);
      if (ctProfile == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The Java field is ivPhotoBackground while the layout id is iv_photo_background, so
      // renaming either one means changing this lookup.
      id = R.id.iv_photo_background;
      ImageView ivPhotoBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBackground == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvResume;
      RecyclerView rvResume = ViewBindings.findChildViewById(rootView, id);
      if (rvResume == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.seeMore;
      Button seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout, even
      // though every child was found.
      return new CiaBeatFragmentBinding((ConstraintLayout) rootView, btnCiaBeatClass, btnClose,
          btnHelper, btnTraining, clHistory, ctHistory, ctProfile, guideline, ivAvatar,
          ivPhotoBackground, loader, rvHistory, rvResume, rvWeek, seeMore, tvHistory, tvTitle);
    }
    // getResourceName expands the numeric id into its package:id/entry name, which makes the
    // message show which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
