/*
 * Binds the fragment_register layout. inflate builds the view tree, and bind finds twelve child
 * views by id and hands them, with the FrameLayout root, to the private constructor. Both inflate
 * overloads end in bind, and bind either returns a binding whose every field is non-null or
 * throws, so callers never see a half-filled instance.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontEditText cpf;

  /**
   * Bound as a FontEditText, the same type as the other text fields here, so only that class's
   * methods are reachable through it.
   */
  @NonNull
  public final FontEditText datePickerBirth;

  @NonNull
  public final FontEditText email;

  @NonNull
  public final LinearLayout emailRegisterForm;

  @NonNull
  public final FontButton emailSignInButton;

  @NonNull
  public final FontEditText nome;

  @NonNull
  public final FontEditText password;

  @NonNull
  public final ScrollView registerForm;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerUnits;

  @NonNull
  public final FontEditText telefone;

  /**
   * Private; bind is the only caller and passes views that have each passed a null check.
   */
  private FragmentRegisterBinding(@NonNull FrameLayout rootView, @NonNull FontEditText cpf,
      @NonNull FontEditText datePickerBirth, @NonNull FontEditText email,
      @NonNull LinearLayout emailRegisterForm, @NonNull FontButton emailSignInButton,
      @NonNull FontEditText nome, @NonNull FontEditText password, @NonNull ScrollView registerForm,
      @NonNull ProgressBar registerProgress, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerUnits, @NonNull FontEditText telefone) {
    this.rootView = rootView;
    this.cpf = cpf;
    this.datePickerBirth = datePickerBirth;
    this.email = email;
    this.emailRegisterForm = emailRegisterForm;
    this.emailSignInButton = emailSignInButton;
    this.nome = nome;
    this.password = password;
    this.registerForm = registerForm;
    this.registerProgress = registerProgress;
    this.spinnerGender = spinnerGender;
    this.spinnerUnits = spinnerUnits;
    this.telefone = telefone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the return value is the inflated root
    // itself rather than the parent; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the constructor call to succeed; a different root type
   * throws ClassCastException only after all twelve lookups have passed.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Leaving this block by break is the failure path. id then holds the first id, in the order
    // below starting with cpf, whose view is absent.
    missingId: {
      id = R.id.cpf;
      FontEditText cpf = ViewBindings.findChildViewById(rootView, id);
      if (cpf == null) {
        break missingId;
      }

      id = R.id.datePickerBirth;
      FontEditText datePickerBirth = ViewBindings.findChildViewById(rootView, id);
      if (datePickerBirth == null) {
        break missingId;
      }

      id = R.id.email;
      FontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_register_form;
      LinearLayout emailRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      FontButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.nome;
      FontEditText nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register_form;
      ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerUnits;
      Spinner spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
        break missingId;
      }

      id = R.id.telefone;
      FontEditText telefone = ViewBindings.findChildViewById(rootView, id);
      if (telefone == null) {
        break missingId;
      }

      return new FragmentRegisterBinding((FrameLayout) rootView, cpf, datePickerBirth, email,
          emailRegisterForm, emailSignInButton, nome, password, registerForm, registerProgress,
          spinnerGender, spinnerUnits, telefone);
    }
    // If, say, cpf and telefone are both missing, the first check already breaks out, so only
    // cpf's resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
