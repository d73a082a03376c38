/*
 * Binds the cia_current_plan_item layout, the largest binding here, with sixteen required children
 * under a ConstraintLayout root. Besides text views, it includes an ImageView, two plain View
 * dividers and a nested RecyclerView, rvAdditional. inflate inflates the layout detached, attaches
 * it when asked, and calls bind. bind looks up each child in constructor order and stops at the
 * first one it cannot find. Any returned instance has all sixteen fields non-null and fixed for
 * its lifetime.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.plan.R;

public final class CiaCurrentPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are available on it, whatever its name suggests.
   */
  @NonNull
  public final TextView btnParcels;

  /**
   * Typed as plain View, so the layout may use any view class for it and only View methods are
   * exposed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lbAdditional;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextView lbInsurance;

  @NonNull
  public final TextView lbPaymentType;

  /**
   * A RecyclerView inside this layout, so it needs its own adapter and layout manager set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAdditional;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen lookups have
   * returned non-null views.
   */
  private CiaCurrentPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnParcels, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView imageView, @NonNull TextView lbAdditional, @NonNull TextView lbAmount,
      @NonNull TextView lbInsurance, @NonNull TextView lbPaymentType,
      @NonNull RecyclerView rvAdditional, @NonNull TextView tvAmount, @NonNull TextView tvEndDate,
      @NonNull TextView tvFrequency, @NonNull TextView tvInsurance, @NonNull TextView tvPaymentType,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnParcels = btnParcels;
    this.divider = divider;
    this.divider1 = divider1;
    this.imageView = imageView;
    this.lbAdditional = lbAdditional;
    this.lbAmount = lbAmount;
    this.lbInsurance = lbInsurance;
    this.lbPaymentType = lbPaymentType;
    this.rvAdditional = rvAdditional;
    this.tvAmount = tvAmount;
    this.tvEndDate = tvEndDate;
    this.tvFrequency = tvFrequency;
    this.tvInsurance = tvInsurance;
    this.tvPaymentType = tvPaymentType;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaCurrentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaCurrentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cia_current_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaCurrentPlanItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Sixteen lookups run in the constructor's parameter order. As a worked case, if imageView
    // (checked fourth) and tvTitle (checked last) are both missing, the break happens at
    // imageView, so id still holds imageView's id and only that view is reported.
    missingId: {
      id = R.id.btnParcels;
      TextView btnParcels = ViewBindings.findChildViewById(rootView, id);
      if (btnParcels == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check fails only when no view with the id exists, never
      // because of the view's type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lbAdditional;
      TextView lbAdditional = ViewBindings.findChildViewById(rootView, id);
      if (lbAdditional == null) {
        break missingId;
      }

      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.lbInsurance;
      TextView lbInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lbInsurance == null) {
        break missingId;
      }

      id = R.id.lbPaymentType;
      TextView lbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (lbPaymentType == null) {
        break missingId;
      }

      id = R.id.rvAdditional;
      RecyclerView rvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditional == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all children are found. A root of another type throws
      // ClassCastException at this point instead of the missing-view error.
      return new CiaCurrentPlanItemBinding((ConstraintLayout) rootView, btnParcels, divider,
          divider1, imageView, lbAdditional, lbAmount, lbInsurance, lbPaymentType, rvAdditional,
          tvAmount, tvEndDate, tvFrequency, tvInsurance, tvPaymentType, tvStartDate, tvTitle);
    }
    // The id of the first failing lookup is converted to its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
