/*
 * Binds one installment row of the plans grid: a FrameLayout root, also exposed as
 * containerRowMyPlans1Additional, and four FontTextViews whose ids end in CardType, Counter, Date
 * and Value. inflate builds the row and passes it to bind, which resolves the four text views in
 * that order and throws on the first absent one. Every field is final and set once, so a binding
 * stays tied to the row it was created from.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutGridItemMyplansInstallmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerRowMyPlans1Additional;

  @NonNull
  public final FontTextView txtMyPlanInstallmentsCardType;

  @NonNull
  public final FontTextView txtMyPlanInstallmentsCounter;

  @NonNull
  public final FontTextView txtMyPlanInstallmentsDate;

  @NonNull
  public final FontTextView txtMyPlanInstallmentsValue;

  private LayoutGridItemMyplansInstallmentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerRowMyPlans1Additional,
      @NonNull FontTextView txtMyPlanInstallmentsCardType,
      @NonNull FontTextView txtMyPlanInstallmentsCounter,
      @NonNull FontTextView txtMyPlanInstallmentsDate,
      @NonNull FontTextView txtMyPlanInstallmentsValue) {
    this.rootView = rootView;
    // This field and rootView reference the same FrameLayout, so getRoot and
    // containerRowMyPlans1Additional always return one object.
    this.containerRowMyPlans1Additional = containerRowMyPlans1Additional;
    this.txtMyPlanInstallmentsCardType = txtMyPlanInstallmentsCardType;
    this.txtMyPlanInstallmentsCounter = txtMyPlanInstallmentsCounter;
    this.txtMyPlanInstallmentsDate = txtMyPlanInstallmentsDate;
    this.txtMyPlanInstallmentsValue = txtMyPlanInstallmentsValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemMyplansInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemMyplansInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row itself instead of the parent, keeping bind's
    // input the row root; attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.layout_grid_item_myplans_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemMyplansInstallmentsBinding bind(@NonNull View rootView) {
    // The root view itself is the row container; the first missing child view breaks out with its id.
    FrameLayout containerRowMyPlans1Additional = (FrameLayout) rootView;

    // The root is cast before any lookup, so a root of the wrong type fails with a
    // ClassCastException before any missing-child check runs.
    int id;
    missingId: {
      // Lookups follow the field order: with CardType and Counter found but Date missing, id is
      // R.id.txtMyPlanInstallments_Date at the break and the message names it, even if Value is
      // missing too.
      id = R.id.txtMyPlanInstallments_CardType;
      FontTextView txtMyPlanInstallmentsCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlanInstallmentsCardType == null) {
        break missingId;
      }

      id = R.id.txtMyPlanInstallments_Counter;
      FontTextView txtMyPlanInstallmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlanInstallmentsCounter == null) {
        break missingId;
      }

      id = R.id.txtMyPlanInstallments_Date;
      FontTextView txtMyPlanInstallmentsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlanInstallmentsDate == null) {
        break missingId;
      }

      id = R.id.txtMyPlanInstallments_Value;
      FontTextView txtMyPlanInstallmentsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlanInstallmentsValue == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so it cannot fail once the first
      // has passed.
      return new LayoutGridItemMyplansInstallmentsBinding((FrameLayout) rootView,
          containerRowMyPlans1Additional, txtMyPlanInstallmentsCardType,
          txtMyPlanInstallmentsCounter, txtMyPlanInstallmentsDate, txtMyPlanInstallmentsValue);
    }
    // Only a break reaches this line; id then still holds the id of the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
