/*
 * Wraps the cia_go_circuit_content_fragment layout: a ConstraintLayout root holding an ImageView
 * and two TextViews exposed as final fields. The inflate overloads create the tree and call bind.
 * bind finds each child by id and returns a binding only when all three are present; otherwise it
 * throws, naming the missing one.
 */
package br.com.allaza.ciago.databinding;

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

import br.com.allaza.ciago.R;

public final class CiaGoCircuitContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private CiaGoCircuitContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGif, @NonNull TextView tvDescription, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaGoCircuitContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached; parent, if given, only shapes its layout parameters.
   * With attachToParent true, parent must be non-null or addView fails.
   */
  @NonNull
  public static CiaGoCircuitContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_go_circuit_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaGoCircuitContentFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by id.
    int id;
    // Checks run ivGif, tvDescription, tvNext. If only tvNext is missing, the first two succeed
    // and the error names tvNext.
    missingId: {
      id = R.id.ivGif;
      // Each lookup's result is cast to the variable's type, so a view of the wrong class under an
      // id throws ClassCastException instead.
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root only after all lookups means a non-ConstraintLayout root still passes
      // every child check first.
      return new CiaGoCircuitContentFragmentBinding((ConstraintLayout) rootView, ivGif,
          tvDescription, tvNext);
    }
    // The id left in place by the break is turned into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
