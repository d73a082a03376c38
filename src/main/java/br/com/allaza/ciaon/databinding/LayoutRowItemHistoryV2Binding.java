/*
 * Wraps one row built from layout_row_item_history_v2: a root LinearLayout with four FontTextView
 * children. These use the same four child ids as the history row binding above. inflate creates
 * the row and passes it to bind, and bind also accepts an existing row. bind resolves the children
 * in a fixed order and throws on the first one missing, so any holder it returns has every field
 * non-null.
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
public final class LayoutRowItemHistoryV2Binding implements ViewBinding {
    /**
     * Root of the row and the value getRoot returns; the caller adds it to whatever container
     * shows the row.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView, since both come from the single root passed to bind.
     */
    @NonNull
    public final LinearLayout containerRowScheduleV2;

    @NonNull
    public final FontTextView txtDateschedule;

    @NonNull
    public final FontTextView txtTileschedule;

    @NonNull
    public final FontTextView txtTileschedule2;

    @NonNull
    public final FontTextView txtTimeSchedule;

    /**
     * Only bind calls this. The four FontTextView arguments have one type, so their order must
     * match the field order in the return statement of bind.
     */
    private LayoutRowItemHistoryV2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerRowScheduleV2, @NonNull FontTextView txtDateschedule,
            @NonNull FontTextView txtTileschedule, @NonNull FontTextView txtTileschedule2,
            @NonNull FontTextView txtTimeSchedule) {
        this.rootView = rootView;
        this.containerRowScheduleV2 = containerRowScheduleV2;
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

    /**
     * Inflates with no parent and without attaching, so the caller must add the root itself before
     * it is displayed.
     */
    @NonNull
    public static LayoutRowItemHistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attach false to the inflater and then calling addView keeps inflate and bind on one
     * path. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static LayoutRowItemHistoryV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_row_item_history_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A non-LinearLayout root fails the cast with ClassCastException. Children are checked as
     * txtDateschedule, txtTileschedule, txtTileschedule2, then txtTimeSchedule. With only
     * txtTimeSchedule missing, the first three lookups succeed and the message names
     * txtTimeSchedule.
     */
    @NonNull
    public static LayoutRowItemHistoryV2Binding bind(@NonNull View rootView) {
        LinearLayout containerRowScheduleV2 = (LinearLayout) rootView;

        // A null result means no view with this id lies below rootView; the check then reads the
        // resource name for the message.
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

        // The cast returns the same object as containerRowScheduleV2, so the root is stored twice.
        return new LayoutRowItemHistoryV2Binding((LinearLayout) rootView, containerRowScheduleV2,
                txtDateschedule, txtTileschedule, txtTileschedule2, txtTimeSchedule);
    }
}
