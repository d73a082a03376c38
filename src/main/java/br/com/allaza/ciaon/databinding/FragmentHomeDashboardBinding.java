/*
 * Binds the fragment_home_dashboard layout, whose root is a ConstraintLayout and which exposes no
 * child views. inflate builds the tree and passes it to bind, which only checks the root for null
 * and casts it.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.ciaon.R;

/**
 * View Binding class for the fragment_home_dashboard.xml layout.
 */
public final class FragmentHomeDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentHomeDashboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is forced to false and done by addView below, so the returned root is the
        // layout's own view, not parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because there are no child lookups that would fail
        // first. The cast below throws ClassCastException if the root is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHomeDashboardBinding((ConstraintLayout) rootView);
    }
}
