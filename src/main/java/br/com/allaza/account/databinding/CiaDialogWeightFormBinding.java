/*
 * Binds the cia_dialog_weight_form layout, which has the same seven views as the height form
 * except that its text field is a MaskedEditText. inflate creates the root and passes it to bind.
 * bind fetches each required child by id in declaration order and returns a binding only when none
 * of them is null. Otherwise it throws an exception naming the first id it could not find. Each
 * field is final and set only in the private constructor.
 */
package br.com.allaza.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.account.R;
import br.com.allaza.form.MaskedEditText;

public final class CiaDialogWeightFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final MaskedEditText edtText;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private CiaDialogWeightFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull View divider,
      @NonNull MaskedEditText edtText, @NonNull TextView tvDimension, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.edtText = edtText;
    this.tvDimension = tvDimension;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaDialogWeightFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root is inflated without parent layout params, so
    // its layout_ attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaDialogWeightFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root pointing at the layout's own root
    // view, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.cia_dialog_weight_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaDialogWeightFormBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    // Because the checks are ordered, a layout missing both divider and edtText reports divider.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtText;
      // The assignment casts the found view to MaskedEditText, so a different class under this id
      // fails with ClassCastException rather than with the missing-id message.
      MaskedEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tvDimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass, whichever inflate overload or
      // direct bind call supplied it.
      return new CiaDialogWeightFormBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          divider, edtText, tvDimension, tvTitle, view);
    }
    // The message carries the full resource name of the id that was current when the block broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
