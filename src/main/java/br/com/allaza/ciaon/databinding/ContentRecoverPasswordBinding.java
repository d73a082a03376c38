/*
 * Wraps the content_recover_password layout as a ViewBinding rooted at a FrameLayout. It exposes
 * four edit fields, a spinner, a button, and the LinearLayout and ScrollView that hold them. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves eight required
 * views in a fixed order and fails with a NullPointerException naming the first id that has no
 * view. The resulting binding is immutable, and callers use the public fields for widgets and
 * getRoot for the tree.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

public final class ContentRecoverPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the type bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontEditText confirmPasswordNewpassword;

  @NonNull
  public final FontEditText cpfNewpassword;

  @NonNull
  public final FontEditText emailNewpassword;

  @NonNull
  public final LinearLayout emailNewpasswordForm;

  @NonNull
  public final FontButton generateTokenNewpasswordButton;

  @NonNull
  public final FontEditText passwordNewpassword;

  @NonNull
  public final ScrollView registerForm;

  @NonNull
  public final Spinner spinnerUnits;

  /**
   * Private, so every instance comes from bind with all nine references non-null.
   */
  private ContentRecoverPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FontEditText confirmPasswordNewpassword, @NonNull FontEditText cpfNewpassword,
      @NonNull FontEditText emailNewpassword, @NonNull LinearLayout emailNewpasswordForm,
      @NonNull FontButton generateTokenNewpasswordButton, @NonNull FontEditText passwordNewpassword,
      @NonNull ScrollView registerForm, @NonNull Spinner spinnerUnits) {
    this.rootView = rootView;
    this.confirmPasswordNewpassword = confirmPasswordNewpassword;
    this.cpfNewpassword = cpfNewpassword;
    this.emailNewpassword = emailNewpassword;
    this.emailNewpasswordForm = emailNewpasswordForm;
    this.generateTokenNewpasswordButton = generateTokenNewpasswordButton;
    this.passwordNewpassword = passwordNewpassword;
    this.registerForm = registerForm;
    this.spinnerUnits = spinnerUnits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params from the layout are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // When attaching is requested, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.content_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break skips the constructor call below and lands on the error code.
    missingId: {
      id = R.id.confirm_password_newpassword;
      FontEditText confirmPasswordNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordNewpassword == null) {
        break missingId;
      }

      id = R.id.cpf_newpassword;
      FontEditText cpfNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (cpfNewpassword == null) {
        break missingId;
      }

      id = R.id.email_newpassword;
      FontEditText emailNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (emailNewpassword == null) {
        break missingId;
      }

      id = R.id.email_newpassword_form;
      LinearLayout emailNewpasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (emailNewpasswordForm == null) {
        break missingId;
      }

      id = R.id.generate_token_newpassword_button;
      FontButton generateTokenNewpasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (generateTokenNewpasswordButton == null) {
        break missingId;
      }

      id = R.id.password_newpassword;
      FontEditText passwordNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewpassword == null) {
        break missingId;
      }

      id = R.id.register_form;
      ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both absent, the earlier id is the
      // one reported.
      id = R.id.spinnerUnits;
      Spinner spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all eight ids were
      // found.
      return new ContentRecoverPasswordBinding((FrameLayout) rootView, confirmPasswordNewpassword,
          cpfNewpassword, emailNewpassword, emailNewpasswordForm, generateTokenNewpasswordButton,
          passwordNewpassword, registerForm, spinnerUnits);
    }
    // getResourceName gives the package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
