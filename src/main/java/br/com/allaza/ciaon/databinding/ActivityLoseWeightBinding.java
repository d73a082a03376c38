/*
 * Gives typed access to the activity_lose_weight layout: weight and height fields, a seek bar, a
 * rate spinner, several week and date text views, two buttons, a progress bar and a toolbar. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds seventeen children by
 * id in a fixed order and stops at the first one missing. Only after all lookups succeed does it
 * cast the root to CoordinatorLayout and call the private constructor. A layout missing any of
 * these ids therefore never yields a binding.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ActivityLoseWeightBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. Unlike the other fields, it is not found by id
   * but is the view given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView Taxa;

  @NonNull
  public final FontEditText altura;

  @NonNull
  public final FontButton cancelButton;

  @NonNull
  public final LinearLayout containerLinear;

  @NonNull
  public final FontTextView dateFinished;

  @NonNull
  public final FontButton emailSignInButton;

  @NonNull
  public final FontTextView finishedwhen;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ScrollView loseWeightForm;

  @NonNull
  public final FontTextView missingWeeks;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner spinnerTax;

  @NonNull
  public final FontTextView tenweeks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView twoweeks;

  @NonNull
  public final FontEditText weightActual;

  @NonNull
  public final FontEditText weightWish;

  /**
   * Private, so instances come only from bind after all seventeen views are found.
   */
  private ActivityLoseWeightBinding(@NonNull CoordinatorLayout rootView, @NonNull FontTextView Taxa,
      @NonNull FontEditText altura, @NonNull FontButton cancelButton,
      @NonNull LinearLayout containerLinear, @NonNull FontTextView dateFinished,
      @NonNull FontButton emailSignInButton, @NonNull FontTextView finishedwhen,
      @NonNull ProgressBar loginProgress, @NonNull ScrollView loseWeightForm,
      @NonNull FontTextView missingWeeks, @NonNull SeekBar seekBar, @NonNull Spinner spinnerTax,
      @NonNull FontTextView tenweeks, @NonNull Toolbar toolbar, @NonNull FontTextView twoweeks,
      @NonNull FontEditText weightActual, @NonNull FontEditText weightWish) {
    this.rootView = rootView;
    this.Taxa = Taxa;
    this.altura = altura;
    this.cancelButton = cancelButton;
    this.containerLinear = containerLinear;
    this.dateFinished = dateFinished;
    this.emailSignInButton = emailSignInButton;
    this.finishedwhen = finishedwhen;
    this.loginProgress = loginProgress;
    this.loseWeightForm = loseWeightForm;
    this.missingWeeks = missingWeeks;
    this.seekBar = seekBar;
    this.spinnerTax = spinnerTax;
    this.tenweeks = tenweeks;
    this.toolbar = toolbar;
    this.twoweeks = twoweeks;
    this.weightActual = weightActual;
    this.weightWish = weightWish;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoseWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets addView below decide attachment. That path requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lose_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoseWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result breaks out with id naming the missing
    // view. The order below sets which missing id is reported when several are absent.
    missingId: {
      id = R.id.Taxa;
      FontTextView Taxa = ViewBindings.findChildViewById(rootView, id);
      if (Taxa == null) {
        break missingId;
      }

      id = R.id.altura;
      FontEditText altura = ViewBindings.findChildViewById(rootView, id);
      if (altura == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FontButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_linear;
      LinearLayout containerLinear = ViewBindings.findChildViewById(rootView, id);
      if (containerLinear == null) {
        break missingId;
      }

      id = R.id.dateFinished;
      FontTextView dateFinished = ViewBindings.findChildViewById(rootView, id);
      if (dateFinished == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      FontButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.finishedwhen;
      FontTextView finishedwhen = ViewBindings.findChildViewById(rootView, id);
      if (finishedwhen == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      // The id resource is loseWeight_form, mixed case, while the field is loseWeightForm.
      id = R.id.loseWeight_form;
      ScrollView loseWeightForm = ViewBindings.findChildViewById(rootView, id);
      if (loseWeightForm == null) {
        break missingId;
      }

      id = R.id.missingWeeks;
      FontTextView missingWeeks = ViewBindings.findChildViewById(rootView, id);
      if (missingWeeks == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spinnerTax;
      Spinner spinnerTax = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTax == null) {
        break missingId;
      }

      id = R.id.tenweeks;
      FontTextView tenweeks = ViewBindings.findChildViewById(rootView, id);
      if (tenweeks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoweeks;
      FontTextView twoweeks = ViewBindings.findChildViewById(rootView, id);
      if (twoweeks == null) {
        break missingId;
      }

      id = R.id.weight_actual;
      FontEditText weightActual = ViewBindings.findChildViewById(rootView, id);
      if (weightActual == null) {
        break missingId;
      }

      id = R.id.weight_wish;
      FontEditText weightWish = ViewBindings.findChildViewById(rootView, id);
      if (weightWish == null) {
        break missingId;
      }

      // Here the root is cast to CoordinatorLayout for the first time. A root of another type
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // message.
      return new ActivityLoseWeightBinding((CoordinatorLayout) rootView, Taxa, altura, cancelButton,
          containerLinear, dateFinished, emailSignInButton, finishedwhen, loginProgress,
          loseWeightForm, missingWeeks, seekBar, spinnerTax, tenweeks, toolbar, twoweeks,
          weightActual, weightWish);
    }
    // Example: if the first thirteen views are found but toolbar is not, id holds R.id.toolbar.
    // The message then ends with package:id/toolbar, and twoweeks, weight_actual and weight_wish
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
