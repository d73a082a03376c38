/*
 * Binds the cia_additional_plan_item layout, whose root is a ConstraintLayout holding seven
 * required text views: lbAmount, lbDate, lbPaymentType, tvAmount, tvDate, tvPaymentType and
 * tvTitle. A caller inflates through one of the inflate overloads or hands an existing root to
 * bind. bind resolves each view by id and passes them all to the private constructor. Because that
 * constructor is reachable only from bind, every public field of a returned instance refers to a
 * view that was found under the root.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.plan.R;

public final class CiaAdditionalPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbAmount;

  @NonNull
  public final TextView lbDate;

  @NonNull
  public final TextView lbPaymentType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it.
   */
  private CiaAdditionalPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbAmount, @NonNull TextView lbDate, @NonNull TextView lbPaymentType,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvPaymentType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lbAmount = lbAmount;
    this.lbDate = lbDate;
    this.lbPaymentType = lbPaymentType;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPaymentType = tvPaymentType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAdditionalPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAdditionalPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding the root to it is a
    // separate step, so passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cia_additional_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAdditionalPlanItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The seven lookups follow the constructor's parameter order. For example, if both lbDate and
    // tvTitle are absent, lbDate is checked second and breaks out first, so only lbDate appears in
    // the error.
    missingId: {
      id = R.id.lbAmount;
      TextView lbAmount = ViewBindings.findChildViewById(rootView, id);
      if (lbAmount == null) {
        break missingId;
      }

      id = R.id.lbDate;
      TextView lbDate = ViewBindings.findChildViewById(rootView, id);
      if (lbDate == null) {
        break missingId;
      }

      id = R.id.lbPaymentType;
      TextView lbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (lbPaymentType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // type passes all the lookups and then throws ClassCastException here.
      return new CiaAdditionalPlanItemBinding((ConstraintLayout) rootView, lbAmount, lbDate,
          lbPaymentType, tvAmount, tvDate, tvPaymentType, tvTitle);
    }
    // The id left over from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
