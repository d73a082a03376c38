/*
 * Gives typed, non-null references to the views of the exercise_serie_item layout: a flexbox and
 * three label/value text pairs for series, reps and weight, with no edit button or spinner. The
 * inflate overloads inflate the layout and call bind. bind finds every child by id before calling
 * the private constructor. The root ConstraintLayout is stored both as rootView and as ctSerie.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ExerciseSerieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root to fill this field, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctSerie;

  @NonNull
  public final FlexboxLayout flexSerie;

  @NonNull
  public final TextView lbReps;

  @NonNull
  public final TextView lbSeries;

  @NonNull
  public final TextView lbWeight;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvWeight;

  private ExerciseSerieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctSerie, @NonNull FlexboxLayout flexSerie, @NonNull TextView lbReps,
      @NonNull TextView lbSeries, @NonNull TextView lbWeight, @NonNull TextView tvReps,
      @NonNull TextView tvSeries, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ctSerie = ctSerie;
    this.flexSerie = flexSerie;
    this.lbReps = lbReps;
    this.lbSeries = lbSeries;
    this.lbWeight = lbWeight;
    this.tvReps = tvReps;
    this.tvSeries = tvSeries;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseSerieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseSerieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout itself, not the parent, comes back. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.exercise_serie_item, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseSerieItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs first and does no lookup, so a root of another type throws
      // ClassCastException before any id check.
      ConstraintLayout ctSerie = (ConstraintLayout) rootView;

      // Setting id before each search keeps it pointing at the view being sought. If tvReps alone
      // were missing, the break would leave id as R.id.tvReps.
      id = R.id.flexSerie;
      FlexboxLayout flexSerie = ViewBindings.findChildViewById(rootView, id);
      if (flexSerie == null) {
        break missingId;
      }

      id = R.id.lbReps;
      TextView lbReps = ViewBindings.findChildViewById(rootView, id);
      if (lbReps == null) {
        break missingId;
      }

      id = R.id.lbSeries;
      TextView lbSeries = ViewBindings.findChildViewById(rootView, id);
      if (lbSeries == null) {
        break missingId;
      }

      id = R.id.lbWeight;
      TextView lbWeight = ViewBindings.findChildViewById(rootView, id);
      if (lbWeight == null) {
        break missingId;
      }

      id = R.id.tvReps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ExerciseSerieItemBinding((ConstraintLayout) rootView, ctSerie, flexSerie, lbReps,
          lbSeries, lbWeight, tvReps, tvSeries, tvWeight);
    }
    // Only a break reaches this point. The resource name gives a readable id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
