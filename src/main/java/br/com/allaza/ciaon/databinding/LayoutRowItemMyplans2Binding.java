/*
 * Gives callers typed, final references to every view of one layout_row_item_myplans2 row, so a
 * list or screen can fill a plan row without repeated lookups. Both inflate overloads build the
 * row from the layout resource and hand its root to bind. Callers that already hold an inflated
 * root can call bind directly. bind searches for eleven child views in a fixed order. It either
 * builds the holder or throws, naming the first ID it could not find. Once built, nothing in the
 * holder changes, because every field is final.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutRowItemMyplans2Binding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot(). It is the same object that is
   * stored in containerRowMyPlans2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountPaidMyPlan2Frame;

  @NonNull
  public final FontTextView btnInstallmentsMyPlan2;

  /**
   * Not looked up by ID: bind casts the root view itself to LinearLayout, so this field and
   * getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout containerRowMyPlans2;

  @NonNull
  public final LinearLayout dateMyPlan2Frame;

  @NonNull
  public final LinearLayout formPaymentMyPlan2Frame;

  @NonNull
  public final LinearLayout installmentsButtonMyPlan2Frame;

  @NonNull
  public final FrameLayout subContainerRowMyPlans21;

  @NonNull
  public final FrameLayout subContainerRowMyPlans22;

  @NonNull
  public final FontTextView txtAmountPaidMyPlan2;

  @NonNull
  public final FontTextView txtDateMyPlan2;

  @NonNull
  public final FontTextView txtFormPaymentMyPlan2;

  @NonNull
  public final FontTextView txtTitleMyPlan2;

  /**
   * Private, so bind is the only path that creates an instance, and it only does so after every
   * lookup returned non-null.
   */
  private LayoutRowItemMyplans2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountPaidMyPlan2Frame, @NonNull FontTextView btnInstallmentsMyPlan2,
      @NonNull LinearLayout containerRowMyPlans2, @NonNull LinearLayout dateMyPlan2Frame,
      @NonNull LinearLayout formPaymentMyPlan2Frame,
      @NonNull LinearLayout installmentsButtonMyPlan2Frame,
      @NonNull FrameLayout subContainerRowMyPlans21, @NonNull FrameLayout subContainerRowMyPlans22,
      @NonNull FontTextView txtAmountPaidMyPlan2, @NonNull FontTextView txtDateMyPlan2,
      @NonNull FontTextView txtFormPaymentMyPlan2, @NonNull FontTextView txtTitleMyPlan2) {
    this.rootView = rootView;
    this.amountPaidMyPlan2Frame = amountPaidMyPlan2Frame;
    this.btnInstallmentsMyPlan2 = btnInstallmentsMyPlan2;
    this.containerRowMyPlans2 = containerRowMyPlans2;
    this.dateMyPlan2Frame = dateMyPlan2Frame;
    this.formPaymentMyPlan2Frame = formPaymentMyPlan2Frame;
    this.installmentsButtonMyPlan2Frame = installmentsButtonMyPlan2Frame;
    this.subContainerRowMyPlans21 = subContainerRowMyPlans21;
    this.subContainerRowMyPlans22 = subContainerRowMyPlans22;
    this.txtAmountPaidMyPlan2 = txtAmountPaidMyPlan2;
    this.txtDateMyPlan2 = txtDateMyPlan2;
    this.txtFormPaymentMyPlan2 = txtFormPaymentMyPlan2;
    this.txtTitleMyPlan2 = txtTitleMyPlan2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params from a container and the row stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutRowItemMyplans2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself when asked. Passing a
   * parent still lets the inflater use it for layout params. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutRowItemMyplans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_item_myplans2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions are that the root is a LinearLayout, checked by a cast, and that each of the
   * eleven IDs exists among its children.
   */
  @NonNull
  public static LayoutRowItemMyplans2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search, so a break leaves
    // the failing ID here for the error message.
    int id;
    // Labeled block: success returns from inside, and any break skips past that return to the
    // throw. Example: if txtDate_myPlan2 is absent, the first six lookups succeed, id is set to
    // R.id.txtDate_myPlan2, the check breaks, and the message names that resource.
    missingId: {
      id = R.id.amountPaidMyPlan2Frame;
      LinearLayout amountPaidMyPlan2Frame = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidMyPlan2Frame == null) {
        break missingId;
      }

      id = R.id.btn_Installments_myPlan2;
      FontTextView btnInstallmentsMyPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallmentsMyPlan2 == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a root without amountPaidMyPlan2Frame
      // reports the missing ID before any ClassCastException can occur.
      LinearLayout containerRowMyPlans2 = (LinearLayout) rootView;

      id = R.id.dateMyPlan2Frame;
      LinearLayout dateMyPlan2Frame = ViewBindings.findChildViewById(rootView, id);
      if (dateMyPlan2Frame == null) {
        break missingId;
      }

      id = R.id.formPaymentMyPlan2Frame;
      LinearLayout formPaymentMyPlan2Frame = ViewBindings.findChildViewById(rootView, id);
      if (formPaymentMyPlan2Frame == null) {
        break missingId;
      }

      id = R.id.installmentsButtonMyPlan2Frame;
      LinearLayout installmentsButtonMyPlan2Frame = ViewBindings.findChildViewById(rootView, id);
      if (installmentsButtonMyPlan2Frame == null) {
        break missingId;
      }

      id = R.id.subContainer_row_myPlans2_1;
      FrameLayout subContainerRowMyPlans21 = ViewBindings.findChildViewById(rootView, id);
      if (subContainerRowMyPlans21 == null) {
        break missingId;
      }

      id = R.id.subContainer_row_myPlans2_2;
      FrameLayout subContainerRowMyPlans22 = ViewBindings.findChildViewById(rootView, id);
      if (subContainerRowMyPlans22 == null) {
        break missingId;
      }

      id = R.id.txtAmountPaid_myPlan2;
      FontTextView txtAmountPaidMyPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPaidMyPlan2 == null) {
        break missingId;
      }

      id = R.id.txtDate_myPlan2;
      FontTextView txtDateMyPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDateMyPlan2 == null) {
        break missingId;
      }

      id = R.id.txtFormPayment_myPlan2;
      FontTextView txtFormPaymentMyPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFormPaymentMyPlan2 == null) {
        break missingId;
      }

      id = R.id.txtTitle_myPlan2;
      FontTextView txtTitleMyPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMyPlan2 == null) {
        break missingId;
      }

      return new LayoutRowItemMyplans2Binding((LinearLayout) rootView, amountPaidMyPlan2Frame,
          btnInstallmentsMyPlan2, containerRowMyPlans2, dateMyPlan2Frame, formPaymentMyPlan2Frame,
          installmentsButtonMyPlan2Frame, subContainerRowMyPlans21, subContainerRowMyPlans22,
          txtAmountPaidMyPlan2, txtDateMyPlan2, txtFormPaymentMyPlan2, txtTitleMyPlan2);
    }
    // Turns the numeric ID into its resource name so the error shows a readable identifier instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
