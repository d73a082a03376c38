/*
 * Gives typed access to the views of the activity_login layout, such as the email and password
 * fields, the sign-in button, the progress bar and the units spinner. Both inflate overloads
 * inflate the layout and pass its root to bind. bind casts the root to CoordinatorLayout and looks
 * up eleven children by id in a fixed order. It stops at the first missing one and otherwise
 * builds the binding through the private constructor. All fields are final, so a binding keeps the
 * views found when bind ran.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; clLogin refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clLogin;

  @NonNull
  public final FontEditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final FontButton emailSignInButton;

  @NonNull
  public final FontTextView help;

  @NonNull
  public final AppCompatImageView imglogo;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final FontTextView newpassword;

  @NonNull
  public final FontTextView newregister;

  @NonNull
  public final FontEditText password;

  @NonNull
  public final Spinner spinnerUnits;

  /**
   * Private, so instances come only from bind once every view is known to be non-null.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clLogin, @NonNull FontEditText email,
      @NonNull LinearLayout emailLoginForm, @NonNull FontButton emailSignInButton,
      @NonNull FontTextView help, @NonNull AppCompatImageView imglogo,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull FontTextView newpassword, @NonNull FontTextView newregister,
      @NonNull FontEditText password, @NonNull Spinner spinnerUnits) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.help = help;
    this.imglogo = imglogo;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.newpassword = newpassword;
    this.newregister = newregister;
    this.password = password;
    this.spinnerUnits = spinnerUnits;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView then attaches only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this labelled block leaves id naming the view
    // that returned null. Lookups after the first failure never run.
    missingId: {
      // The root serves as clLogin. If it is not a CoordinatorLayout, this cast throws
      // ClassCastException before any child lookup.
      CoordinatorLayout clLogin = (CoordinatorLayout) rootView;

      id = R.id.email;
      FontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      FontButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.help;
      FontTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imglogo;
      AppCompatImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.newpassword;
      FontTextView newpassword = ViewBindings.findChildViewById(rootView, id);
      if (newpassword == null) {
        break missingId;
      }

      id = R.id.newregister;
      FontTextView newregister = ViewBindings.findChildViewById(rootView, id);
      if (newregister == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.spinnerUnits;
      Spinner spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, clLogin, email, emailLoginForm,
          emailSignInButton, help, imglogo, loginForm, loginProgress, newpassword, newregister,
          password, spinnerUnits);
    }
    // Example: if email and email_login_form are present but email_sign_in_button is not, id is
    // R.id.email_sign_in_button. The message then ends with package:id/email_sign_in_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
