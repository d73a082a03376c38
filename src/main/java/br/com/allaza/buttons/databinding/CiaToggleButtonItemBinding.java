/*
 * Binds the cia_toggle_button_item layout, holding a ToggleButtonComponent under a
 * ConstraintLayout root. inflate builds the view and hands it to bind, which verifies the
 * component exists before wrapping both references.
 */
package br.com.allaza.buttons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.buttons.R;
import br.com.allaza.toggle.ToggleButtonComponent;

public final class CiaToggleButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButtonComponent toggleComponent;

  private CiaToggleButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButtonComponent toggleComponent) {
    this.rootView = rootView;
    this.toggleComponent = toggleComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaToggleButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaToggleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation, so the parent only shapes layout params. The optional
    // addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.cia_toggle_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaToggleButtonItemBinding bind(@NonNull View rootView) {
    // The lookup is typed by assignment, so a view with this id that is not a
    // ToggleButtonComponent causes a ClassCastException rather than a null. Only absence leads to
    // the NullPointerException.
    int id = R.id.toggleComponent;
    ToggleButtonComponent toggleComponent = ViewBindings.findChildViewById(rootView, id);
    if (toggleComponent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)
      ));
    }

    return new CiaToggleButtonItemBinding((ConstraintLayout) rootView, toggleComponent);
  }
}
