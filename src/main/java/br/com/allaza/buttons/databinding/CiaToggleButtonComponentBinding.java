/*
 * Binds the cia_toggle_button_component layout, exposing three MaterialButtons under a
 * ConstraintLayout root as final fields. The inflate overloads create the view and pass it to
 * bind, which resolves mainButton, periodButton and valueButton in that order. It constructs the
 * binding only when all three are found.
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

import com.google.android.material.button.MaterialButton;

public final class CiaToggleButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final MaterialButton periodButton;

  @NonNull
  public final MaterialButton valueButton;

  private CiaToggleButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mainButton, @NonNull MaterialButton periodButton,
      @NonNull MaterialButton valueButton) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.periodButton = periodButton;
    this.valueButton = valueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaToggleButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaToggleButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding happens below. Because of that,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cia_toggle_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaToggleButtonComponentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id tried, which is the first missing one. For example, if
    // mainButton and periodButton exist but valueButton does not, id is R.id.valueButton and the
    // message names it.
    missingId:
    {
      id = R.id.mainButton;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.periodButton;
      MaterialButton periodButton = ViewBindings.findChildViewById(rootView, id);
      if (periodButton == null) {
        break missingId;
      }

      id = R.id.valueButton;
      MaterialButton valueButton = ViewBindings.findChildViewById(rootView, id);
      if (valueButton == null) {
        break missingId;
      }

      return new CiaToggleButtonComponentBinding((ConstraintLayout) rootView, mainButton,
          periodButton, valueButton);
    }
    // Reached only through a break, so when several views are absent, the lookup order decides
    // which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
