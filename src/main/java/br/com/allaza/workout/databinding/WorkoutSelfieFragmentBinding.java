/*
 * Binds workout_selfie_fragment: a camera preview, capture and close controls, an avatar, a
 * scrollable container of profile text views and a CircularProgressIndicator from
 * br.com.allaza.core.ui. The inflate overloads produce the tree and defer to bind. bind looks up
 * every view in declaration order and constructs the binding only once all of them are present.
 * With this many required ids, layout changes are most likely to break here: removing or renaming
 * any one of them makes bind throw a NullPointerException naming the first one it cannot find.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.workout.R;
import de.hdodenhof.circleimageview.CircleImageView;
import io.fotoapparat.view.CameraView;

/**
 * Binds workout_selfie_fragment: the selfie camera over the person's profile data.
 */
public final class WorkoutSelfieFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The camera preview. It is looked up first in bind, so if it is missing, no other view is
   * searched.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Declared as an ImageView, not a button class. A view under btnCamera only needs to be an
   * ImageView or a subclass of it to pass the lookup.
   */
  @NonNull
  public final ImageView btnCamera;

  /**
   * The profile text views are looked up from rootView, not from this container. They need only be
   * somewhere below the root, whether or not they sit inside it.
   */
  @NonNull
  public final NestedScrollView containerProfile;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvHeight;

  /**
   * Last in the lookup order, so its absence is reported only after all fourteen other views have
   * been found.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Nine parameters share the TextView type, so swapping two arguments still compiles but binds
   * the wrong views. The order here must match the call at the end of bind.
   */
  private WorkoutSelfieFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView, @NonNull ImageButton btnClose, @NonNull ImageView btnCamera, @NonNull NestedScrollView containerProfile, @NonNull CircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvCode, @NonNull TextView tvBirth, @NonNull TextView tvDocument, @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvShortName, @NonNull TextView tvWeight, @NonNull TextView tvHeight, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.btnClose = btnClose;
    this.btnCamera = btnCamera;
    this.containerProfile = containerProfile;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvCode = tvCode;
    this.tvBirth = tvBirth;
    this.tvDocument = tvDocument;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvShortName = tvShortName;
    this.tvWeight = tvWeight;
    this.tvHeight = tvHeight;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutSelfieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutSelfieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. addView below does it when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.workout_selfie_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutSelfieFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment carries an unchecked cast from findChildViewById. A view whose id matches
      // but whose class differs throws ClassCastException rather than falling through to the null
      // check.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.containerProfile;
      NestedScrollView containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // Typed as CircleImageView from an external library. A plain ImageView under ivAvatar would
      // fail the cast at this assignment.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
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

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // Custom indicator class. Its id must resolve to that exact type or a subclass.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new WorkoutSelfieFragmentBinding((ConstraintLayout) rootView, cameraView, btnClose, btnCamera, containerProfile, ivAvatar, tvName, tvCode, tvBirth, tvDocument, tvEmail, tvPhone, tvShortName, tvWeight, tvHeight, progressIndicator);
    }
    // Reports only the first failure. If tvEmail and tvPhone are both missing, only tvEmail is
    // named, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
