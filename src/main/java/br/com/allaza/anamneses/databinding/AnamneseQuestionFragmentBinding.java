/*
 * Binds the anamnese_question_fragment layout: a plain EditText plus the question and
 * required-marker TextViews under a ConstraintLayout root. bind is the single path to an instance
 * and resolves the three ids in declared order. A returned binding therefore always has all views
 * present.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

public final class AnamneseQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain EditText, unlike the TextInputEditText in the choice bindings; any EditText subclass
   * in the layout also satisfies the lookup.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRequired;

  private AnamneseQuestionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtText, @NonNull TextView tvQuestion, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.tvQuestion = tvQuestion;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnamneseQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnamneseQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind unattached unless attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.anamnese_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnamneseQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtText;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // The root cast happens only after the three child lookups, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new AnamneseQuestionFragmentBinding((ConstraintLayout) rootView, edtText, tvQuestion, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
