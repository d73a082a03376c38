/*
 * Wraps the view tree inflated from the fragment_login layout and exposes twenty of its child
 * views as typed final public fields, next to a private ConstraintLayout root. Callers either use
 * one of the two inflate overloads, which both end in bind, or call bind directly on a root
 * inflated elsewhere. bind resolves every id in a fixed order and builds the object only when each
 * lookup found its view. Otherwise it throws before any instance exists, so a binding a caller
 * holds has every field set.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout ctRegister;

  @NonNull
  public final ConstraintLayout ctUnit;

  @NonNull
  public final MaskedEditText edtEmail;

  @NonNull
  public final MaskedEditText edtPassword;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Spinner spUnits;

  /**
   * Typed as plain View, so this field offers no subclass methods, and the lookup in bind asks
   * only for a View.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, which passes views it has already checked as
   * non-null; the constructor just stores them and does no lookup of its own.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnForgot,
      @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout ctRegister, @NonNull ConstraintLayout ctUnit,
      @NonNull MaskedEditText edtEmail, @NonNull MaskedEditText edtPassword,
      @NonNull TextInputLayout inputEmail, @NonNull ImageView ivArrowDown, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout loginForm, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull Spinner spUnits, @NonNull View spaceView, @NonNull TextInputLayout tiPassword,
      @NonNull TextView tvEmail, @NonNull TextView tvExperience, @NonNull TextView tvPass,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.constraintLayout2 = constraintLayout2;
    this.ctRegister = ctRegister;
    this.ctUnit = ctUnit;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.inputEmail = inputEmail;
    this.ivArrowDown = ivArrowDown;
    this.ivLogo = ivLogo;
    this.loginForm = loginForm;
    this.progressIndicator = progressIndicator;
    this.spUnits = spUnits;
    this.spaceView = spaceView;
    this.tiPassword = tiPassword;
    this.tvEmail = tvEmail;
    this.tvExperience = tvExperience;
    this.tvPass = tvPass;
    this.tvUnit = tvUnit;
  }

  /**
   * Overrides ViewBinding's getRoot with a narrower return type, so callers get the
   * ConstraintLayout without a cast; the value is the same view that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the three-argument form lets a container supply them.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. The parent is still used to build the
    // root's layout params, and attaching is done by the explicit addView below. That way the
    // inflated root, not the parent the inflater would otherwise return, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated from fragment_login elsewhere. The root must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The labeled block gives failure a single exit: success returns from inside it, and falling
    // out of it means id holds the first id whose view was not found. The lookups run in field
    // order, so when several views are absent only the first one here is reported, btnForgot
    // before btnLogin and so on.
    missingId: {
      id = R.id.btnForgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ctRegister;
      ConstraintLayout ctRegister = ViewBindings.findChildViewById(rootView, id);
      if (ctRegister == null) {
        break missingId;
      }

      id = R.id.ctUnit;
      ConstraintLayout ctUnit = ViewBindings.findChildViewById(rootView, id);
      if (ctUnit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      MaskedEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      MaskedEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      // The layout id is login_form while the field is loginForm, so the id used here must match
      // the layout's spelling, not the field's.
      id = R.id.login_form;
      ConstraintLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // Bound as the project's own CircularProgressIndicator type; a view with this id of another
      // class fails the assignment with ClassCastException rather than reaching the null check.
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

      id = R.id.tiPassword;
      TextInputLayout tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, btnForgot, btnLogin, btnRegister,
          constraintLayout2, ctRegister, ctUnit, edtEmail, edtPassword, inputEmail, ivArrowDown,
          ivLogo, loginForm, progressIndicator, spUnits, spaceView, tiPassword, tvEmail,
          tvExperience, tvPass, tvUnit);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view. For example, if only tvUnit is absent, every earlier check passes,
    // id is R.id.tvUnit here, and the message ends with the entry name tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks any of these views fails at
    // binding time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
