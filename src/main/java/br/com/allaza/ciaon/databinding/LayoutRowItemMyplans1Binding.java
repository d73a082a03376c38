/*
 * Wraps one plan row built from layout_row_item_myplans1: a root LinearLayout and seventeen named
 * children. These are LinearLayout frames, FrameLayout sub-containers, a GridView and several
 * FontTextView fields, one of which is named as a button. inflate builds the row and passes it to
 * bind, which can also wrap an existing row. bind resolves every child inside one labeled block,
 * leaving it with break at the first missing one. Code after the block then reports the id still
 * held in id, so a holder only exists when all children are found.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

/**
 * Classe para acessar views no layout
 */
public final class LayoutRowItemMyplans1Binding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot; it is the same object stored in containerRowMyPlans1.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three LinearLayout frames for agreement, amount paid and form of payment are each found
     * by their own id below the root. They are separate from the FontTextView fields with matching
     * names.
     */
    @NonNull
    public final LinearLayout agreementMyPlan1Frame;

    @NonNull
    public final LinearLayout amountPaidMyPlan1Frame;

    /**
     * A FontTextView found by id btn_Installments_myPlan1; its type is a text view even though the
     * id names a button.
     */
    @NonNull
    public final FontTextView btnInstallmentsMyPlan1;

    /**
     * Same object as rootView, taken from the cast inside bind rather than from a lookup.
     */
    @NonNull
    public final LinearLayout containerRowMyPlans1;

    @NonNull
    public final LinearLayout formPaymentMyPlan1Frame;

    @NonNull
    public final LinearLayout installmentsButtonMyPlan1Frame;

    /**
     * Found by id myPlanInstallments_subView_GridView. Only the view reference is held here;
     * nothing in this class gives it an adapter or data.
     */
    @NonNull
    public final GridView myPlanInstallmentsSubViewGridView;

    @NonNull
    public final LinearLayout observationMyPlan1Frame;

    /**
     * The three FrameLayout sub-containers have ids ending in _1, _2 and _3, and each is looked up
     * separately, so any of them missing stops binding.
     */
    @NonNull
    public final FrameLayout subContainerRowMyPlans11;

    @NonNull
    public final FrameLayout subContainerRowMyPlans12;

    @NonNull
    public final FrameLayout subContainerRowMyPlans13;

    /**
     * The seven FontTextView fields are found by ids ending in _myPlan1 with a txt prefix, for
     * example txtTitle_myPlan1 for txtTitleMyPlan1.
     */
    @NonNull
    public final FontTextView txtAgreementMyPlan1;

    @NonNull
    public final FontTextView txtAmountPaidMyPlan1;

    @NonNull
    public final FontTextView txtEndDateMyPlan1;

    @NonNull
    public final FontTextView txtFormPaymentMyPlan1;

    @NonNull
    public final FontTextView txtObservationMyPlan1;

    @NonNull
    public final FontTextView txtStartDateMyPlan1;

    @NonNull
    public final FontTextView txtTitleMyPlan1;

    /**
     * Private and only called from bind with arguments in field order. Many parameters share the
     * types LinearLayout, FrameLayout or FontTextView, so a reordered call would still compile
     * while binding views to the wrong fields.
     */
    private LayoutRowItemMyplans1Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout agreementMyPlan1Frame,
            @NonNull LinearLayout amountPaidMyPlan1Frame,
            @NonNull FontTextView btnInstallmentsMyPlan1,
            @NonNull LinearLayout containerRowMyPlans1,
            @NonNull LinearLayout formPaymentMyPlan1Frame,
            @NonNull LinearLayout installmentsButtonMyPlan1Frame,
            @NonNull GridView myPlanInstallmentsSubViewGridView,
            @NonNull LinearLayout observationMyPlan1Frame,
            @NonNull FrameLayout subContainerRowMyPlans11,
            @NonNull FrameLayout subContainerRowMyPlans12,
            @NonNull FrameLayout subContainerRowMyPlans13,
            @NonNull FontTextView txtAgreementMyPlan1,
            @NonNull FontTextView txtAmountPaidMyPlan1, @NonNull FontTextView txtEndDateMyPlan1,
            @NonNull FontTextView txtFormPaymentMyPlan1,
            @NonNull FontTextView txtObservationMyPlan1,
            @NonNull FontTextView txtStartDateMyPlan1, @NonNull FontTextView txtTitleMyPlan1) {
        this.rootView = rootView;
        this.agreementMyPlan1Frame = agreementMyPlan1Frame;
        this.amountPaidMyPlan1Frame = amountPaidMyPlan1Frame;
        this.btnInstallmentsMyPlan1 = btnInstallmentsMyPlan1;
        this.containerRowMyPlans1 = containerRowMyPlans1;
        this.formPaymentMyPlan1Frame = formPaymentMyPlan1Frame;
        this.installmentsButtonMyPlan1Frame = installmentsButtonMyPlan1Frame;
        this.myPlanInstallmentsSubViewGridView = myPlanInstallmentsSubViewGridView;
        this.observationMyPlan1Frame = observationMyPlan1Frame;
        this.subContainerRowMyPlans11 = subContainerRowMyPlans11;
        this.subContainerRowMyPlans12 = subContainerRowMyPlans12;
        this.subContainerRowMyPlans13 = subContainerRowMyPlans13;
        this.txtAgreementMyPlan1 = txtAgreementMyPlan1;
        this.txtAmountPaidMyPlan1 = txtAmountPaidMyPlan1;
        this.txtEndDateMyPlan1 = txtEndDateMyPlan1;
        this.txtFormPaymentMyPlan1 = txtFormPaymentMyPlan1;
        this.txtObservationMyPlan1 = txtObservationMyPlan1;
        this.txtStartDateMyPlan1 = txtStartDateMyPlan1;
        this.txtTitleMyPlan1 = txtTitleMyPlan1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root to a
     * container for it to appear.
     */
    @NonNull
    public static LayoutRowItemMyplans1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true this method calls parent.addView
     * itself, which requires a non-null parent.
     */
    @NonNull
    public static LayoutRowItemMyplans1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row_item_myplans1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup shares one exit: a null result breaks out of the labeled block with id still
     * holding the id that failed. The lookups follow the order of the fields.
     */
    @NonNull
    public static LayoutRowItemMyplans1Binding bind(@NonNull View rootView) {
        // Declared outside the block so its last assigned value survives the break and reaches the
        // error message after the block.
        int id;
        // A normal run returns from inside this block, so the statements after it run only after a
        // break.
        missingId: {
            id = R.id.agreementMyPlan1Frame;
            LinearLayout agreementMyPlan1Frame = ViewBindings.findChildViewById(rootView, id);
            if (agreementMyPlan1Frame == null) {
                // Example: with agreementMyPlan1Frame present and amountPaidMyPlan1Frame absent,
                // id was last set to the amountPaidMyPlan1Frame id, so the message names that id.
                // Views checked later are never looked at.
                break missingId;
            }

            id = R.id.amountPaidMyPlan1Frame;
            LinearLayout amountPaidMyPlan1Frame = ViewBindings.findChildViewById(rootView, id);
            if (amountPaidMyPlan1Frame == null) {
                break missingId;
            }

            id = R.id.btn_Installments_myPlan1;
            FontTextView btnInstallmentsMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallmentsMyPlan1 == null) {
                break missingId;
            }

            // The root is cast only after the first three lookups succeed, so a non-LinearLayout
            // root whose first three children are missing fails with NullPointerException rather
            // than ClassCastException.
            LinearLayout containerRowMyPlans1 = (LinearLayout) rootView;

            id = R.id.formPaymentMyPlan1Frame;
            LinearLayout formPaymentMyPlan1Frame = ViewBindings.findChildViewById(rootView, id);
            if (formPaymentMyPlan1Frame == null) {
                break missingId;
            }

            id = R.id.installmentsButtonMyPlan1Frame;
            LinearLayout installmentsButtonMyPlan1Frame = ViewBindings.findChildViewById(rootView, id);
            if (installmentsButtonMyPlan1Frame == null) {
                break missingId;
            }

            id = R.id.myPlanInstallments_subView_GridView;
            GridView myPlanInstallmentsSubViewGridView = ViewBindings.findChildViewById(rootView, id);
            if (myPlanInstallmentsSubViewGridView == null) {
                break missingId;
            }

            id = R.id.observationMyPlan1Frame;
            LinearLayout observationMyPlan1Frame = ViewBindings.findChildViewById(rootView, id);
            if (observationMyPlan1Frame == null) {
                break missingId;
            }

            id = R.id.subContainer_row_myPlans1_1;
            FrameLayout subContainerRowMyPlans11 = ViewBindings.findChildViewById(rootView, id);
            if (subContainerRowMyPlans11 == null) {
                break missingId;
            }

            id = R.id.subContainer_row_myPlans1_2;
            FrameLayout subContainerRowMyPlans12 = ViewBindings.findChildViewById(rootView, id);
            if (subContainerRowMyPlans12 == null) {
                break missingId;
            }

            id = R.id.subContainer_row_myPlans1_3;
            FrameLayout subContainerRowMyPlans13 = ViewBindings.findChildViewById(rootView, id);
            if (subContainerRowMyPlans13 == null) {
                break missingId;
            }

            id = R.id.txtAgreement_myPlan1;
            FontTextView txtAgreementMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtAgreementMyPlan1 == null) {
                break missingId;
            }

            id = R.id.txtAmountPaid_myPlan1;
            FontTextView txtAmountPaidMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountPaidMyPlan1 == null) {
                break missingId;
            }

            id = R.id.txtEndDate_myPlan1;
            FontTextView txtEndDateMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtEndDateMyPlan1 == null) {
                break missingId;
            }

            id = R.id.txtFormPayment_myPlan1;
            FontTextView txtFormPaymentMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtFormPaymentMyPlan1 == null) {
                break missingId;
            }

            id = R.id.txtObservation_myPlan1;
            FontTextView txtObservationMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtObservationMyPlan1 == null) {
                break missingId;
            }

            id = R.id.txtStartDate_myPlan1;
            FontTextView txtStartDateMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDateMyPlan1 == null) {
                break missingId;
            }

            id = R.id.txtTitle_myPlan1;
            FontTextView txtTitleMyPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleMyPlan1 == null) {
                break missingId;
            }

            // The cast here gives the same object as containerRowMyPlans1, so rootView and
            // containerRowMyPlans1 share one view.
            return new LayoutRowItemMyplans1Binding((LinearLayout) rootView,
                    agreementMyPlan1Frame, amountPaidMyPlan1Frame, btnInstallmentsMyPlan1,
                    containerRowMyPlans1, formPaymentMyPlan1Frame, installmentsButtonMyPlan1Frame,
                    myPlanInstallmentsSubViewGridView, observationMyPlan1Frame,
                    subContainerRowMyPlans11, subContainerRowMyPlans12, subContainerRowMyPlans13,
                    txtAgreementMyPlan1, txtAmountPaidMyPlan1, txtEndDateMyPlan1,
                    txtFormPaymentMyPlan1, txtObservationMyPlan1, txtStartDateMyPlan1,
                    txtTitleMyPlan1);
        }
        // Runs only after a break, and uses the failing id's full resource name as the message of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
