/*
 * Wraps one history row built from layout_row_item_history: a root LinearLayout holding four
 * FontTextView children. inflate builds the row and hands it to bind, and bind can also wrap a row
 * that already exists. bind checks the children in a fixed order: txtDateschedule,
 * txtTileschedule, txtTileschedule2, then txtTimeSchedule. Any missing child stops construction
 * with a NullPointerException that names it, so a returned holder always has all five views set.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class LayoutRowItemHistoryBinding implements ViewBinding {
    /**
     * Root of the row; getRoot returns it for the caller to place in a list or container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, taken from the one cast in bind.
     */
    @NonNull
    public final LinearLayout containerRowSchedule;

    @NonNull
    public final FontTextView txtDateschedule;

    @NonNull
    public final FontTextView txtTileschedule;

    @NonNull
    public final FontTextView txtTileschedule2;

    @NonNull
    public final FontTextView txtTimeSchedule;

    /**
     * Private, so holders are only made through bind. The argument order must match the return in
     * bind, because the four FontTextView parameters share one type and a swap would not fail to
     * compile.
     */
    private LayoutRowItemHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerRowSchedule, @NonNull FontTextView txtDateschedule,
            @NonNull FontTextView txtTileschedule, @NonNull FontTextView txtTileschedule2,
            @NonNull FontTextView txtTimeSchedule) {
        this.rootView = rootView;
        this.containerRowSchedule = containerRowSchedule;
        this.txtDateschedule = txtDateschedule;
        this.txtTileschedule = txtTileschedule;
        this.txtTileschedule2 = txtTileschedule2;
        this.txtTimeSchedule = txtTimeSchedule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRowItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach false, and this method calls parent.addView itself
     * when attachToParent is true. A true flag therefore requires a non-null parent.
     */
    @NonNull
    public static LayoutRowItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row_item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout throws ClassCastException before any lookup. Lookups run
     * in field order. For example, if txtTileschedule and txtTimeSchedule are both absent, the
     * check at txtTileschedule throws first, and its resource name is the only one reported.
     */
    @NonNull
    public static LayoutRowItemHistoryBinding bind(@NonNull View rootView) {
        LinearLayout containerRowSchedule = (LinearLayout) rootView;

        // Each lookup searches below rootView for the id and gives null when it is absent, which
        // the following check turns into an exception.
        int id = R.id.txtDateschedule;
        FontTextView txtDateschedule = ViewBindings.findChildViewById(rootView, id);
        if (txtDateschedule == null) {
            id = R.id.txtDateschedule;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.txtTileschedule;
        FontTextView txtTileschedule = ViewBindings.findChildViewById(rootView, id);
        if (txtTileschedule == null) {
            id = R.id.txtTileschedule;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.txtTileschedule2;
        FontTextView txtTileschedule2 = ViewBindings.findChildViewById(rootView, id);
        if (txtTileschedule2 == null) {
            id = R.id.txtTileschedule2;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.txtTimeSchedule;
        FontTextView txtTimeSchedule = ViewBindings.findChildViewById(rootView, id);
        if (txtTimeSchedule == null) {
            id = R.id.txtTimeSchedule;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast again yields the same object as containerRowSchedule, so rootView and
        // containerRowSchedule refer to one view.
        return new LayoutRowItemHistoryBinding((LinearLayout) rootView, containerRowSchedule,
                txtDateschedule, txtTileschedule, txtTileschedule2, txtTimeSchedule);
    }
}
