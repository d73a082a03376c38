/*
 * View binding for cia_dialog_form: inflate builds the layout and passes it to bind, which
 * resolves a close button, a continue button, a MaskedEditText, a message and a title under the
 * root. Lookups stop at the first absent view and throw, so a returned binding always holds all
 * five.
 */
package br.com.allaza.form.databinding;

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

import br.com.allaza.form.MaskedEditText;
import br.com.allaza.form.R;

/**
 * Binds the views of the cia_dialog_form layout.
 */
public final class CiaDialogFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final MaskedEditText edtText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private CiaDialogFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnContinue, @NonNull MaskedEditText edtText, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.edtText = edtText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaDialogFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaDialogFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_dialog_form, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaDialogFormBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; the order is btnClose, btnContinue, edtText, tvMessage,
    // tvTitle, so a layout lacking both edtText and tvTitle reports edtText only.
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

      id = R.id.edtText;
      // The generic lookup casts to MaskedEditText; a plain EditText with this id would throw
      // ClassCastException here.
      MaskedEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CiaDialogFormBinding((ConstraintLayout) rootView, btnClose, btnContinue, edtText,
          tvMessage, tvTitle);
    }
    // getResourceName yields the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
