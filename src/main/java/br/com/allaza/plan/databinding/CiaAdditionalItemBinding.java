/*
 * Wraps an inflated cia_additional_item layout and keeps a typed reference to its one text view,
 * tvAdditional. Both inflate overloads inflate the layout unattached and pass the root to bind.
 * Code that already has a root view can call bind directly. bind either returns a complete binding
 * or throws with the name of the missing view, so it never returns a binding with a null field.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.plan.R;

public final class CiaAdditionalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdditional;

  private CiaAdditionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdditional) {
    this.rootView = rootView;
    this.tvAdditional = tvAdditional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cia_additional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAdditionalItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvAdditional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new CiaAdditionalItemBinding((ConstraintLayout) rootView, tvAdditional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
