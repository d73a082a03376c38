/*
 * Binds the cia_small_toggle_item layout, whose only required child is a SmallToggleComponent
 * under a ConstraintLayout root. inflate creates the view and delegates to bind, which fails fast
 * if the child is absent.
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
import br.com.allaza.toggle.SmallToggleComponent;

public final class CiaSmallToggleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallToggleComponent toggleComponent;

  private CiaSmallToggleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallToggleComponent toggleComponent) {
    this.rootView = rootView;
    this.toggleComponent = toggleComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaSmallToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaSmallToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // while making attachment explicit. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cia_small_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaSmallToggleItemBinding bind(@NonNull View rootView) {
    // With a single required child, a direct null check takes the place of the labelled block used
    // where several lookups are chained. The message carries the resource name of toggleComponent.
    int id = R.id.toggleComponent;
    SmallToggleComponent toggleComponent = ViewBindings.findChildViewById(rootView, id);
    if (toggleComponent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)
      ));
    }

    return new CiaSmallToggleItemBinding((ConstraintLayout) rootView, toggleComponent);
  }
}
