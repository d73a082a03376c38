/*
 * Gives typed access to the cell search item layout's divider, radio-button image and text view.
 * Instances come only from bind, either called directly on an existing root or reached through
 * inflate, and afterwards they just hold the references found at bind time.
 */
package br.com.allaza.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.search.R;

public final class CiaCellSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView textView;

  private CiaCellSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView radioButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaCellSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaCellSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.cia_cell_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaCellSearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first is named; if
    // all are found, a root that is not a ConstraintLayout fails the cast.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CiaCellSearchItemBinding((ConstraintLayout) rootView, divider, radioButton,
          textView);
    }
    // The resource name is the package-qualified id name, readable where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
