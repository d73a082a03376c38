/*
 * Binds the 18 required children of the ciago_workout_item layout to typed, non-null fields under
 * a ConstraintLayout root. The inflate methods inflate the layout without attaching it, attach it
 * by hand when asked, and then pass the root to bind. bind finds each child by id in a fixed order
 * and throws on the first one that is missing. When all are found, it builds the binding through
 * the private constructor, and getRoot returns the root.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

public final class CiagoWorkoutItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the cast form of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomView, divider, helperView, topView and view2 are typed as plain View, so bind checks
   * only that each id exists, whatever its class.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View divider;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivHalter;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIntensity;

  @NonNull
  public final ImageView ivKettlebell;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTrx;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Private and positional; the views arrive in lookup order, and swapping two arguments of the
   * same type would compile but mix up fields.
   */
  private CiagoWorkoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull View divider, @NonNull View helperView, @NonNull ImageView ivHalter,
      @NonNull ImageView ivHeart, @NonNull ImageView ivIcon, @NonNull ImageView ivIntensity,
      @NonNull ImageView ivKettlebell, @NonNull ImageView ivStep, @NonNull ImageView ivTrx,
      @NonNull View topView, @NonNull TextView tvGroup, @NonNull TextView tvIntensity,
      @NonNull TextView tvRequirement, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.divider = divider;
    this.helperView = helperView;
    this.ivHalter = ivHalter;
    this.ivHeart = ivHeart;
    this.ivIcon = ivIcon;
    this.ivIntensity = ivIntensity;
    this.ivKettlebell = ivKettlebell;
    this.ivStep = ivStep;
    this.ivTrx = ivTrx;
    this.topView = topView;
    this.tvGroup = tvGroup;
    this.tvIntensity = tvIntensity;
    this.tvRequirement = tvRequirement;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with no lookup; it is the same view that inflate created or that the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static CiagoWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no container LayoutParams, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; a given parent only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.ciago_workout_item, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout root. parent must be non-null
      // here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoWorkoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if every view through ivTrx exists but topView does not, the break leaves id at
    // R.id.topView; tvGroup and the lookups after it never run.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivHalter;
      ImageView ivHalter = ViewBindings.findChildViewById(rootView, id);
      if (ivHalter == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIntensity;
      ImageView ivIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensity == null) {
        break missingId;
      }

      id = R.id.ivKettlebell;
      ImageView ivKettlebell = ViewBindings.findChildViewById(rootView, id);
      if (ivKettlebell == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ivTrx;
      ImageView ivTrx = ViewBindings.findChildViewById(rootView, id);
      if (ivTrx == null) {
        break missingId;
      }

      // Like every lookup, this sets id before searching, so a break here reports topView and no
      // other id.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvIntensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tvRequirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, all 18 children are known to be present.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new CiagoWorkoutItemBinding((ConstraintLayout) rootView, bottomView, divider,
          helperView, ivHalter, ivHeart, ivIcon, ivIntensity, ivKettlebell, ivStep, ivTrx, topView,
          tvGroup, tvIntensity, tvRequirement, tvStatus, tvTime, tvTitle, view2);
    }
    // Reached only through a break. It converts the first missing id into its full resource name,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, so any code holding a
    // CiagoWorkoutItemBinding can use every field directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
