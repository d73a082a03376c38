/*
 * Binds the four TextViews of the cia_anamnese_resume_item layout, plus its ConstraintLayout root,
 * into final fields. Instances are created only through bind, which returns a fully populated
 * binding or throws naming the first id it could not find.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

public final class CiaAnamneseResumeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four fields are typed as TextView, so any TextView subclass under these ids still passes
   * the lookup.
   */
  @NonNull
  public final TextView tvObs;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvResponse;

  private CiaAnamneseResumeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvObs,
      @NonNull TextView tvOrder, @NonNull TextView tvQuestion, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.tvObs = tvObs;
    this.tvOrder = tvOrder;
    this.tvQuestion = tvQuestion;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAnamneseResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAnamneseResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root view itself; parent, if any, only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.cia_anamnese_resume_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAnamneseResumeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The checks run tvObs, tvOrder, tvQuestion, tvResponse; with only tvResponse missing, three
    // lookups succeed and the error names tvResponse.
    missingId: {
      id = R.id.tvObs;
      TextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top-level element.
      return new CiaAnamneseResumeItemBinding((ConstraintLayout) rootView, tvObs, tvOrder,
          tvQuestion, tvResponse);
    }
    // A missing id surfaces as a NullPointerException, not an inflation error, with text like
    // Missing required view with ID: <package>:id/tvResponse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
