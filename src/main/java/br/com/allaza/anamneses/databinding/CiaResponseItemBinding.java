/*
 * Binds the cia_response_item layout, a ConstraintLayout root holding a MaterialButton and an
 * ImageView, into final fields. bind is the only way to create an instance and succeeds only when
 * both views exist under the root.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

import com.google.android.material.button.MaterialButton;

public final class CiaResponseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view under btnResponse must be that class or a subclass for
   * bind's typed assignment to succeed.
   */
  @NonNull
  public final MaterialButton btnResponse;

  @NonNull
  public final ImageView ivCheck;

  private CiaResponseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResponse, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.btnResponse = btnResponse;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; parent, when present, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.cia_response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaResponseItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // btnResponse is checked before ivCheck, so when both are absent only btnResponse is reported.
    missingId: {
      id = R.id.btnResponse;
      MaterialButton btnResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnResponse == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new CiaResponseItemBinding((ConstraintLayout) rootView, btnResponse, ivCheck);
    }
    // The error text uses the resource name of the id left by the last lookup, for example
    // <package>:id/ivCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
