/*
 * Binds the cia_small_toggle_component_view layout, exposing its ConstraintLayout root, a
 * MaterialButton and a TextView as final fields. Both inflate variants funnel into bind, which
 * looks up the two children in order and either constructs the binding or throws for the first one
 * missing.
 */
package br.com.allaza.buttons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.buttons.R;

import com.google.android.material.button.MaterialButton;

public final class CiaSmallToggleComponentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final TextView periodButton;

  private CiaSmallToggleComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mainButton, @NonNull TextView periodButton) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.periodButton = periodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaSmallToggleComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaSmallToggleComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added manually below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cia_small_toggle_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static CiaSmallToggleComponentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.mainButton;
      // ViewBindings.findChildViewById returns null when no descendant carries the id, which
      // triggers the break and the error path below.
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.periodButton;
      TextView periodButton = ViewBindings.findChildViewById(rootView, id);
      if (periodButton == null) {
        break missingId;
      }

      return new CiaSmallToggleComponentViewBinding((ConstraintLayout) rootView, mainButton,
          periodButton);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
