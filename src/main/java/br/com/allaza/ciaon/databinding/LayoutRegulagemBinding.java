/*
 * Holds the views of the layout_regulagem tree: its root LinearLayout, a TextView and a
 * FontEditText. inflate creates the tree and delegates to bind, while bind can also wrap a tree
 * built elsewhere. bind looks up each required child in a fixed order and fails on the first one
 * it cannot find, so a holder only exists when every child is present.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontEditText;

/**
 * Classe para acessar views no layout
 */
public final class LayoutRegulagemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind casts the one root view and stores it in both fields.
     */
    @NonNull
    public final LinearLayout llRegulagem;

    /**
     * Found by id tvBanco below the root and guaranteed non-null once construction succeeds.
     */
    @NonNull
    public final TextView tvBanco;

    @NonNull
    public final FontEditText txtMetric2;

    private LayoutRegulagemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRegulagem, @NonNull TextView tvBanco,
            @NonNull FontEditText txtMetric2) {
        this.rootView = rootView;
        this.llRegulagem = llRegulagem;
        this.tvBanco = tvBanco;
        this.txtMetric2 = txtMetric2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRegulagemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach, and adds the view to parent itself when attachToParent is
     * true. That case requires parent to be non-null, since addView is called on it.
     */
    @NonNull
    public static LayoutRegulagemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_regulagem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root, or the first cast throws ClassCastException before any child
     * lookup runs.
     */
    @NonNull
    public static LayoutRegulagemBinding bind(@NonNull View rootView) {
        LinearLayout llRegulagem = (LinearLayout) rootView;

        // tvBanco is checked before txtMetric2. If both are missing, the exception message names
        // only tvBanco, through its full resource name.
        int id = R.id.tvBanco;
        TextView tvBanco = ViewBindings.findChildViewById(rootView, id);
        if (tvBanco == null) {
            id = R.id.tvBanco;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only after tvBanco was found, so a failure here always reports txtMetric2.
        id = R.id.txtMetric2;
        FontEditText txtMetric2 = ViewBindings.findChildViewById(rootView, id);
        if (txtMetric2 == null) {
            id = R.id.txtMetric2;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutRegulagemBinding((LinearLayout) rootView, llRegulagem, tvBanco, txtMetric2);
    }
}
