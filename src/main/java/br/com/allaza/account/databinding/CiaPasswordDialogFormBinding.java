/*
 * Binds the cia_password_dialog_form layout, which has two MaskedEditText fields for the current
 * and new password, two TextInputLayouts, four text views, close and continue buttons and two
 * plain views. Callers get an instance from inflate, which always hands off to bind, or by calling
 * bind on a root they already have. bind resolves twelve child ids in sequence and builds the
 * binding only once all of them are found. The first missing id stops the remaining lookups and
 * becomes a NullPointerException that names it.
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

import com.google.android.material.textfield.TextInputLayout;

public final class CiaPasswordDialogFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final MaskedEditText edtNewPassword;

  @NonNull
  public final MaskedEditText edtPassword;

  @NonNull
  public final TextInputLayout tiNewPassword;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextView tvCurrentPass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The parameter order matches the lookup order in bind. The two MaskedEditText parameters share
   * a type, as do the two TextInputLayout parameters, so swapping neighbouring arguments would
   * still compile but would mix up the new and current password views.
   */
  private CiaPasswordDialogFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull View divider,
      @NonNull MaskedEditText edtNewPassword, @NonNull MaskedEditText edtPassword,
      @NonNull TextInputLayout tiNewPassword, @NonNull TextInputLayout tiPassword,
      @NonNull TextView tvCurrentPass, @NonNull TextView tvNewPass, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.edtNewPassword = edtNewPassword;
    this.edtPassword = edtPassword;
    this.tiNewPassword = tiNewPassword;
    this.tiPassword = tiPassword;
    this.tvCurrentPass = tvCurrentPass;
    this.tvNewPass = tvNewPass;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaPasswordDialogFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-generated layout params, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaPasswordDialogFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cia_password_dialog_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaPasswordDialogFormBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each lookup sets id before its search, so breaking out on a null leaves the failing id in
    // place for the message. For example, if tiPassword and tvSubtitle are both absent, the check
    // on tiPassword breaks first and tvSubtitle is never searched.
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

      id = R.id.edtNewPassword;
      // The found view is cast to MaskedEditText on assignment; a view of another class under this
      // id throws ClassCastException here, before any later lookup runs.
      MaskedEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      MaskedEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tiNewPassword;
      // Like the edit fields, the two TextInputLayout lookups are typed, so a plain view under
      // these ids fails on the cast and not through the missing-id path.
      TextInputLayout tiNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiNewPassword == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentPass;
      TextView tvCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPass == null) {
        break missingId;
      }

      id = R.id.tvNewPass;
      TextView tvNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // Reached only after all twelve lookups are non-null; the cast then requires the layout's
      // root to be a ConstraintLayout.
      return new CiaPasswordDialogFormBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          divider, edtNewPassword, edtPassword, tiNewPassword, tiPassword, tvCurrentPass, tvNewPass,
          tvSubtitle, tvTitle, view);
    }
    // getResourceName turns the failing id into its package-qualified name, so the message
    // identifies the absent view and not just a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
