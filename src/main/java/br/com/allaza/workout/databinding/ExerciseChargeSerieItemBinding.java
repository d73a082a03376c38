/*
 * Gives typed, non-null references to the views of the exercise_charge_serie_item layout: an edit
 * button, a weight spinner, a weight row, a flexbox and three label/value text pairs for series,
 * reps and weight. Both inflate overloads end in bind. bind looks up each child by id and passes
 * them all to the private constructor, so an instance exists only once every view was found. The
 * root ConstraintLayout is held twice, as rootView and as ctSerie.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ExerciseChargeSerieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  /**
   * Same object as the root view: bind casts the root itself instead of searching for a child with
   * this id.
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
  public final LinearLayoutCompat lnWeight;

  @NonNull
  public final Spinner spWeights;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ExerciseChargeSerieItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
      @NonNull ConstraintLayout ctSerie, @NonNull FlexboxLayout flexSerie, @NonNull TextView lbReps,
      @NonNull TextView lbSeries, @NonNull TextView lbWeight, @NonNull LinearLayoutCompat lnWeight,
      @NonNull Spinner spWeights, @NonNull TextView tvReps, @NonNull TextView tvSeries,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ctSerie = ctSerie;
    this.flexSerie = flexSerie;
    this.lbReps = lbReps;
    this.lbSeries = lbSeries;
    this.lbWeight = lbWeight;
    this.lnWeight = lnWeight;
    this.spWeights = spWeights;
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
  public static ExerciseChargeSerieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseChargeSerieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the returned root is the inflated
    // layout itself rather than the parent. A non-null parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.exercise_charge_serie_item, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseChargeSerieItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when the block breaks, id names exactly the
      // absent view. For example, with btnEdit present but flexSerie missing, id holds
      // R.id.flexSerie.
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout ctSerie = (ConstraintLayout) rootView;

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

      id = R.id.lnWeight;
      LinearLayoutCompat lnWeight = ViewBindings.findChildViewById(rootView, id);
      if (lnWeight == null) {
        break missingId;
      }

      id = R.id.spWeights;
      Spinner spWeights = ViewBindings.findChildViewById(rootView, id);
      if (spWeights == null) {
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

      return new ExerciseChargeSerieItemBinding((ConstraintLayout) rootView, btnEdit, ctSerie,
          flexSerie, lbReps, lbSeries, lbWeight, lnWeight, spWeights, tvReps, tvSeries, tvWeight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
