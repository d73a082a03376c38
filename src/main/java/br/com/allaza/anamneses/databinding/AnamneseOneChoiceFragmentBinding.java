/*
 * Holds views of the anamnese_one_choice_fragment layout: the yes and no MaterialButtons, a
 * TextInputEditText, and the question and required TextViews. Either inflate overload ends in
 * bind. bind looks the five ids up under the ConstraintLayout root and builds the binding only if
 * all exist. Otherwise it throws, so users never see a null field.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class AnamneseOneChoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNo is declared before btnYes and also checked first, so a layout missing both reports
   * btnNo.
   */
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextInputEditText edtText;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRequired;

  private AnamneseOneChoiceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull TextInputEditText edtText, @NonNull TextView tvQuestion, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtText = edtText;
    this.tvQuestion = tvQuestion;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static AnamneseOneChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnamneseOneChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling addView separately, rather than letting inflate attach, keeps root pointing at the
    // inflated layout; with attachToRoot true inflate would return parent instead.
    View root = inflater.inflate(R.layout.anamnese_one_choice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnamneseOneChoiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edtText;
      TextInputEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      return new AnamneseOneChoiceFragmentBinding((ConstraintLayout) rootView, btnNo, btnYes, edtText, tvQuestion, tvRequired);
    }
    // Converts the failing numeric id to its resource name, such as package:id/tvRequired when
    // only tvRequired is absent, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
