/*
 * Wraps the inflated layout_register_token view tree so callers can reach its root LinearLayout
 * and its FontEditText without calling findViewById themselves. Both inflate overloads build the
 * tree and pass it to bind. Callers that already hold the tree can call bind directly. bind checks
 * that the required child exists and only then builds the holder, whose fields never change
 * afterwards.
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
import br.com.allaza.ciaon.widgets.FontEditText;

/**
 * Classe para acessar views no layout
 */
public final class LayoutRegisterTokenBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it, so callers add or show this view to display the
     * layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind takes both from the one root view; the root
     * LinearLayout is exposed again under its layout id name.
     */
    @NonNull
    public final LinearLayout dialogRegisterToken;

    @NonNull
    public final FontEditText fieldToken;

    private LayoutRegisterTokenBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogRegisterToken, @NonNull FontEditText fieldToken) {
        this.rootView = rootView;
        this.dialogRegisterToken = dialogRegisterToken;
        this.fieldToken = fieldToken;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach. The view gets no layout params from a
     * parent, so the caller must add it to a container before it appears.
     */
    @NonNull
    public static LayoutRegisterTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always asked not to attach, and this method adds the view itself when
     * attachToParent is true. With a non-null parent, the inflater still takes layout params from
     * it. attachToParent true needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static LayoutRegisterTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_register_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or the cast throws ClassCastException. If field_token is not
     * found below it, bind throws NullPointerException whose message ends with the full resource
     * name of field_token.
     */
    @NonNull
    public static LayoutRegisterTokenBinding bind(@NonNull View rootView) {
        LinearLayout dialogRegisterToken = (LinearLayout) rootView;

        int id = R.id.field_token;
        FontEditText fieldToken = ViewBindings.findChildViewById(rootView, id);
        if (fieldToken == null) {
            id = R.id.field_token;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutRegisterTokenBinding((LinearLayout) rootView, dialogRegisterToken,
                fieldToken);
    }
}
