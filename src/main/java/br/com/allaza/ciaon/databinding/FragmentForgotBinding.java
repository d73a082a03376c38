/*
 * Gives typed references to the views of the fragment_forgot layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate the layout, optionally add it to a parent, then
 * hand the root to bind, which callers can also use on a view they inflated themselves. bind
 * resolves thirteen descendants by id one after another and creates the binding only when none is
 * missing, otherwise it throws naming the first absent id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.form.MaskedEditText;

public final class FragmentForgotBinding implements ViewBinding {
  /**
   * Root of the bound layout, handed out through getRoot; bind obtains it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnToken;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout ctUnit;

  @NonNull
  public final MaskedEditText edtDocument;

  @NonNull
  public final ConstraintLayout forgotForm;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Spinner spUnits;

  /**
   * Typed as plain View, so any view class carrying the spaceView id satisfies the lookup in bind.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that only bind can construct it, once every one of the thirteen views has been
   * found.
   */
  private FragmentForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnToken,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout ctUnit,
      @NonNull MaskedEditText edtDocument, @NonNull ConstraintLayout forgotForm,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivLogo,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Spinner spUnits,
      @NonNull View spaceView, @NonNull TextView tvDocument, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToken = btnToken;
    this.constraintLayout2 = constraintLayout2;
    this.ctUnit = ctUnit;
    this.edtDocument = edtDocument;
    this.forgotForm = forgotForm;
    this.ivArrowDown = ivArrowDown;
    this.ivLogo = ivLogo;
    this.progressIndicator = progressIndicator;
    this.spUnits = spUnits;
    this.spaceView = spaceView;
    this.tvDocument = tvDocument;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only shapes the layout params, and the addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error below.
    int id;
    // Each check runs in the order of the fields and the first null ends the block: with btnToken
    // and tvUnit both absent, id still holds btnToken when the break happens, so only that id
    // appears in the error.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnToken;
      Button btnToken = ViewBindings.findChildViewById(rootView, id);
      if (btnToken == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ctUnit;
      ConstraintLayout ctUnit = ViewBindings.findChildViewById(rootView, id);
      if (ctUnit == null) {
        break missingId;
      }

      id = R.id.edtDocument;
      MaskedEditText edtDocument = ViewBindings.findChildViewById(rootView, id);
      if (edtDocument == null) {
        break missingId;
      }

      id = R.id.forgot_form;
      ConstraintLayout forgotForm = ViewBindings.findChildViewById(rootView, id);
      if (forgotForm == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.spUnits;
      Spinner spUnits = ViewBindings.findChildViewById(rootView, id);
      if (spUnits == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs the given view to be the ConstraintLayout at the top of fragment_forgot;
      // any other root class throws ClassCastException at this point.
      return new FragmentForgotBinding((ConstraintLayout) rootView, btnClose, btnToken,
          constraintLayout2, ctUnit, edtDocument, forgotForm, ivArrowDown, ivLogo,
          progressIndicator, spUnits, spaceView, tvDocument, tvUnit);
    }
    // Converts the integer id into its package:type/entry resource name so the exception text
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
