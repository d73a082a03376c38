/*
 * Binds the cia_toggle layout, exposing the RecyclerView inside its ConstraintLayout root.
 * Creation always ends in bind, which either returns a binding holding both views or throws when
 * the recycler is absent.
 */
package br.com.allaza.buttons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.buttons.R;

public final class CiaToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView toggleRecycler;

  private CiaToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView toggleRecycler) {
    this.rootView = rootView;
    this.toggleRecycler = toggleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the binding controls attachment. The parent still gives the
    // inflated root its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cia_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts views inflated elsewhere. The root must be a ConstraintLayout and must contain a
   * descendant with the toggleRecycler id, otherwise a ClassCastException or NullPointerException
   * follows.
   */
  @NonNull
  public static CiaToggleBinding bind(@NonNull View rootView) {
    int id = R.id.toggleRecycler;
    RecyclerView toggleRecycler = ViewBindings.findChildViewById(rootView, id);
    if (toggleRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)
      ));
    }

    return new CiaToggleBinding((ConstraintLayout) rootView, toggleRecycler);
  }
}
