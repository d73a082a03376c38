/*
 * Holds the views of a layout_row_item_myplans1_additional row: a root FrameLayout and one
 * FontTextView inside it. inflate builds the row and passes it to bind, and bind also accepts a
 * row built elsewhere. bind only builds the holder once txtMyAdditionalPlan has been found, so
 * both exposed views are non-null in every holder.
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

/**
 * Classe para acessar views no layout
 */
public final class LayoutRowItemMyplans1AdditionalBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, unlike the LinearLayout roots of the other bindings, so
     * getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind takes both from one cast of the root view.
     */
    @NonNull
    public final FrameLayout containerRowMyPlans1Additional;

    @NonNull
    public final FontTextView txtMyAdditionalPlan;

    private LayoutRowItemMyplans1AdditionalBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerRowMyPlans1Additional,
            @NonNull FontTextView txtMyAdditionalPlan) {
        this.rootView = rootView;
        this.containerRowMyPlans1Additional = containerRowMyPlans1Additional;
        this.txtMyAdditionalPlan = txtMyAdditionalPlan;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the returned root carries no layout params from a
     * container until the caller adds it.
     */
    @NonNull
    public static LayoutRowItemMyplans1AdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, and this method adds the row to parent only when attachToParent
     * is true, which requires parent to be non-null.
     */
    @NonNull
    public static LayoutRowItemMyplans1AdditionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row_item_myplans1_additional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, otherwise the cast throws ClassCastException before the
     * child lookup. If txtMyAdditionalPlan is absent, a NullPointerException is thrown whose
     * message ends with its full resource name.
     */
    @NonNull
    public static LayoutRowItemMyplans1AdditionalBinding bind(@NonNull View rootView) {
        FrameLayout containerRowMyPlans1Additional = (FrameLayout) rootView;

        int id = R.id.txtMyAdditionalPlan;
        FontTextView txtMyAdditionalPlan = ViewBindings.findChildViewById(rootView, id);
        if (txtMyAdditionalPlan == null) {
            id = R.id.txtMyAdditionalPlan;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and containerRowMyPlans1Additional receive the same FrameLayout.
        return new LayoutRowItemMyplans1AdditionalBinding(
                (FrameLayout) rootView,
                containerRowMyPlans1Additional,
                txtMyAdditionalPlan
        );
    }
}
