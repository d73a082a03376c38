/*
 * Gives typed access to the views of the workout list fragment layout: a ConstraintLayout root
 * holding a RecyclerView and a MaterialButton. Either inflate overload creates the layout and
 * passes it to bind. bind looks up each child by id and hands them to the private constructor, so
 * an instance exists only once every required view was found.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import com.google.android.material.button.MaterialButton;

public final class CiagoWorkoutListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWorkouts;

  @NonNull
  public final MaterialButton tvProgram;

  private CiagoWorkoutListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWorkouts, @NonNull MaterialButton tvProgram) {
    this.rootView = rootView;
    this.rvWorkouts = rvWorkouts;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoWorkoutListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoWorkoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, while attaching is done
    // separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ciago_workout_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoWorkoutListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break the exception names the first
    // missing view; rvWorkouts is checked before tvProgram.
    missingId: {
      id = R.id.rvWorkouts;
      RecyclerView rvWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkouts == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      MaterialButton tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new CiagoWorkoutListFragmentBinding((ConstraintLayout) rootView, rvWorkouts,
          tvProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
