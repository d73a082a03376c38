/*
 * Exposes views of the anamnese_multiple_choice_fragment layout, under a ConstraintLayout root:
 * the question and required-marker TextViews, a TextInputEditText and the rvAnamnese RecyclerView.
 * Instances come only from bind. bind either finds all four children or throws
 * NullPointerException naming the first missing id, checked in the order edtText, rvAnamnese,
 * tvQuestion, tvRequired.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

import com.google.android.material.textfield.TextInputEditText;

public final class AnamneseMultipleChoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material TextInputEditText; the view at edtText must be that class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtText;

  @NonNull
  public final RecyclerView rvAnamnese;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRequired;

  private AnamneseMultipleChoiceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText edtText, @NonNull RecyclerView rvAnamnese, @NonNull TextView tvQuestion, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.rvAnamnese = rvAnamnese;
    this.tvQuestion = tvQuestion;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnamneseMultipleChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnamneseMultipleChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching yields the root itself with parent-derived
    // layout params, and bind then receives that root, not parent.
    View root = inflater.inflate(R.layout.anamnese_multiple_choice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnamneseMultipleChoiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps straight to the error path below with id still set to the lookup that
    // failed, so no nested conditionals are needed.
    missingId: {
      id = R.id.edtText;
      TextInputEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.rvAnamnese;
      RecyclerView rvAnamnese = ViewBindings.findChildViewById(rootView, id);
      if (rvAnamnese == null) {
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

      // All four lookups succeeded; the root must itself be a ConstraintLayout for this cast to
      // pass.
      return new AnamneseMultipleChoiceFragmentBinding((ConstraintLayout) rootView, edtText, rvAnamnese, tvQuestion, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
