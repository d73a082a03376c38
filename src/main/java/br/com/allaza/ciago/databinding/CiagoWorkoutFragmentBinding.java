/*
 * Binds the 13 required children of the ciago_workout_fragment layout to typed fields under a
 * ConstraintLayout root. An inflate method builds the layout and passes its root to bind, or
 * callers bind an existing view. bind looks up each child by id in field order, throws on the
 * first one that is missing, and otherwise builds the binding through the private constructor.
 * getRoot returns that root.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import com.google.android.material.button.MaterialButton;

public final class CiagoWorkoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as AppCompatImageButton, while btnClose is a plain ImageButton. The view under this id
   * must be that AppCompat class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final MaterialButton btnReset;

  /**
   * A nested ConstraintLayout that bind finds by id like any other child. It is a different object
   * from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctFilter;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivActiveFilter;

  @NonNull
  public final ImageView ivWorkout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and must
   * follow the same order as the lookups in bind.
   */
  private CiagoWorkoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull AppCompatImageButton btnFilter,
      @NonNull MaterialButton btnReset, @NonNull ConstraintLayout ctFilter,
      @NonNull View helperView, @NonNull ImageView ivActiveFilter, @NonNull ImageView ivWorkout,
      @NonNull RecyclerView rvItems, @NonNull TextView tvDescription, @NonNull TextView tvExercises,
      @NonNull TextView tvFilter, @NonNull TextView tvGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.ctFilter = ctFilter;
    this.helperView = helperView;
    this.ivActiveFilter = ivActiveFilter;
    this.ivWorkout = ivWorkout;
    this.rvItems = rvItems;
    this.tvDescription = tvDescription;
    this.tvExercises = tvExercises;
    this.tvFilter = tvFilter;
    this.tvGroup = tvGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root that bind expects; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.ciago_workout_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoWorkoutFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: for a layout lacking only ctFilter, the first three lookups succeed and the break
    // leaves id equal to R.id.ctFilter; lookups from helperView onward never run.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ctFilter;
      ConstraintLayout ctFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctFilter == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivActiveFilter;
      ImageView ivActiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFilter == null) {
        break missingId;
      }

      id = R.id.ivWorkout;
      ImageView ivWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkout == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExercises;
      TextView tvExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvExercises == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all 13 children were found. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new CiagoWorkoutFragmentBinding((ConstraintLayout) rootView, btnClose, btnFilter,
          btnReset, ctFilter, helperView, ivActiveFilter, ivWorkout, rvItems, tvDescription,
          tvExercises, tvFilter, tvGroup, tvTitle);
    }
    // Reached only through a break. It names the first missing id by its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
