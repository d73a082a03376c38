/*
 * Binds the fragment_cia_register layout, a ConstraintLayout root holding a registration form. Its
 * thirty-six required child views are exposed as typed final fields: buttons, an image button,
 * MaskedEditText inputs with TextView labels, two MaterialCheckBoxes, a radio group with two radio
 * buttons, a spinner, a progress indicator, image views and nested containers. inflate creates the
 * view tree and hands it to bind. bind looks each child up in the same order as the fields and
 * passes them all to the private constructor, so a binding exists only when every child is
 * present. If any lookup fails, the remaining ones are skipped and a NullPointerException names
 * the missing id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCiaRegisterBinding implements ViewBinding {
  /**
   * Root of the tree bind received; getRoot hands it out as the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBirth;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnPrivacity;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnTerms;

  @NonNull
  public final MaterialCheckBox checkAppTerms;

  @NonNull
  public final MaterialCheckBox checkUserTerms;

  /**
   * Both constraintLayout2 and ctUnit are plain containers bound like any other child, so removing
   * either from the layout makes bind throw even if no code uses the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout ctUnit;

  @NonNull
  public final MaskedEditText edtBirth;

  @NonNull
  public final MaskedEditText edtDocument;

  @NonNull
  public final MaskedEditText edtEmail;

  @NonNull
  public final MaskedEditText edtName;

  @NonNull
  public final MaskedEditText edtPassword;

  @NonNull
  public final MaskedEditText edtPhone;

  @NonNull
  public final MaskedEditText edtRepPassword;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This CircularProgressIndicator is the br.com.allaza.core.ui class from the imports, not the
   * Material component of the same simple name.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RadioButton rdFemale;

  @NonNull
  public final RadioGroup rdGender;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final ConstraintLayout registerForm;

  @NonNull
  public final Spinner spUnits;

  /**
   * Typed as plain View, so a widget of any class carrying the spaceView id satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiRepPassword;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRepPass;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The argument
   * order in bind must match this parameter list exactly, because many neighbouring parameters
   * share a type and a swapped pair would still compile.
   */
  private FragmentCiaRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBirth,
      @NonNull ImageButton btnClose, @NonNull Button btnCode, @NonNull Button btnPrivacity,
      @NonNull Button btnRegister, @NonNull Button btnTerms,
      @NonNull MaterialCheckBox checkAppTerms, @NonNull MaterialCheckBox checkUserTerms,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout ctUnit,
      @NonNull MaskedEditText edtBirth, @NonNull MaskedEditText edtDocument,
      @NonNull MaskedEditText edtEmail, @NonNull MaskedEditText edtName,
      @NonNull MaskedEditText edtPassword, @NonNull MaskedEditText edtPhone,
      @NonNull MaskedEditText edtRepPassword, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivLogo, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RadioButton rdFemale, @NonNull RadioGroup rdGender, @NonNull RadioButton rdMale,
      @NonNull ConstraintLayout registerForm, @NonNull Spinner spUnits, @NonNull View spaceView,
      @NonNull TextInputLayout tiPassword, @NonNull TextInputLayout tiRepPassword,
      @NonNull TextView tvBirth, @NonNull TextView tvDocument, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPass, @NonNull TextView tvPhone,
      @NonNull TextView tvRepPass, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnBirth = btnBirth;
    this.btnClose = btnClose;
    this.btnCode = btnCode;
    this.btnPrivacity = btnPrivacity;
    this.btnRegister = btnRegister;
    this.btnTerms = btnTerms;
    this.checkAppTerms = checkAppTerms;
    this.checkUserTerms = checkUserTerms;
    this.constraintLayout2 = constraintLayout2;
    this.ctUnit = ctUnit;
    this.edtBirth = edtBirth;
    this.edtDocument = edtDocument;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtRepPassword = edtRepPassword;
    this.ivArrowDown = ivArrowDown;
    this.ivLogo = ivLogo;
    this.progressIndicator = progressIndicator;
    this.rdFemale = rdFemale;
    this.rdGender = rdGender;
    this.rdMale = rdMale;
    this.registerForm = registerForm;
    this.spUnits = spUnits;
    this.spaceView = spaceView;
    this.tiPassword = tiPassword;
    this.tiRepPassword = tiRepPassword;
    this.tvBirth = tvBirth;
    this.tvDocument = tvDocument;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvRepPass = tvRepPass;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCiaRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout parameters
    // from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCiaRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root for bind; the parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_cia_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the root has already been
    // placed in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCiaRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks straight to the error path below while id still holds the failing
    // id. Control never falls out of the block's end, because the block ends in a return.
    missingId: {
      id = R.id.btnBirth;
      // The lookup result is assigned straight to the declared type. A view with this id but of
      // another class fails with ClassCastException here instead of reaching the break.
      Button btnBirth = ViewBindings.findChildViewById(rootView, id);
      if (btnBirth == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnPrivacity;
      Button btnPrivacity = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacity == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.checkAppTerms;
      MaterialCheckBox checkAppTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAppTerms == null) {
        break missingId;
      }

      id = R.id.checkUserTerms;
      MaterialCheckBox checkUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkUserTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Example: if ctUnit is the first absent view, id is R.id.ctUnit at the break, the nine
      // lookups before it have succeeded, and none of the edt, iv, rd, sp, ti or tv views is
      // searched.
      id = R.id.ctUnit;
      ConstraintLayout ctUnit = ViewBindings.findChildViewById(rootView, id);
      if (ctUnit == null) {
        break missingId;
      }

      id = R.id.edtBirth;
      MaskedEditText edtBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtBirth == null) {
        break missingId;
      }

      id = R.id.edtDocument;
      MaskedEditText edtDocument = ViewBindings.findChildViewById(rootView, id);
      if (edtDocument == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      MaskedEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      MaskedEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      MaskedEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      MaskedEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRepPassword;
      MaskedEditText edtRepPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepPassword == null) {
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
      // The declared type is the project's own indicator class, so a Material progress indicator
      // placed under this id in the layout would fail the assignment.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rdFemale;
      RadioButton rdFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rdGender;
      RadioGroup rdGender = ViewBindings.findChildViewById(rootView, id);
      if (rdGender == null) {
        break missingId;
      }

      id = R.id.rdMale;
      RadioButton rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      // The layout id is spelled register_form while the field is registerForm. An error for this
      // view shows the layout spelling.
      id = R.id.register_form;
      ConstraintLayout registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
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

      id = R.id.tiRepPassword;
      TextInputLayout tiRepPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiRepPassword == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRepPass;
      TextView tvRepPass = ViewBindings.findChildViewById(rootView, id);
      if (tvRepPass == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a tree with a different root type.
      // The thirty-six children follow in constructor order.
      return new FragmentCiaRegisterBinding((ConstraintLayout) rootView, btnBirth, btnClose, btnCode,
          btnPrivacity, btnRegister, btnTerms, checkAppTerms, checkUserTerms, constraintLayout2,
          ctUnit, edtBirth, edtDocument, edtEmail, edtName, edtPassword, edtPhone, edtRepPassword,
          ivArrowDown, ivLogo, progressIndicator, rdFemale, rdGender, rdMale, registerForm, spUnits,
          spaceView, tiPassword, tiRepPassword, tvBirth, tvDocument, tvEmail, tvName, tvPass, tvPhone,
          tvRepPass, tvUnit);
    }
    // Reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name; if only the last lookup fails, for instance, the name ends in
    // id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception does not force callers of inflate or bind to catch it, so a
    // layout missing a child fails at binding time unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
