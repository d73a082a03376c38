/*
 * Wraps the cia_go_cancel_workout_fragment layout: a ConstraintLayout root with two
 * MaterialButtons, a Guideline, a plain View and a TextView held in final fields. inflate builds
 * the tree and hands it to bind. bind looks the five children up in order and returns a binding
 * only when all exist. Code holding an instance can therefore use every field without null checks
 * and show the layout through getRoot.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import com.google.android.material.button.MaterialButton;

public final class CiaGoCancelWorkoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDescription;

  /**
   * Reached only from bind after every lookup has returned a view.
   */
  private CiaGoCancelWorkoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnExit,
      @NonNull Guideline guideline, @NonNull View line, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.guideline = guideline;
    this.line = line;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaGoCancelWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root its layout parameters even though inflation itself never
   * attaches. Attaching is a separate addView call that needs parent to be non-null.
   */
  @NonNull
  public static CiaGoCancelWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_go_cancel_workout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaGoCancelWorkoutFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by id.
    int id;
    // Lookups run btnBack, btnExit, guideline, line, tvDescription. If both btnExit and line are
    // absent, the message names btnExit because it is checked first.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The result is assigned to a Guideline variable, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      // line is bound as a plain View, so any view class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast comes last, after all five children are found.
      return new CiaGoCancelWorkoutFragmentBinding((ConstraintLayout) rootView, btnBack, btnExit,
          guideline, line, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
