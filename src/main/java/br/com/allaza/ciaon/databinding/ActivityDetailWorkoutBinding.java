/*
 * Binds the activity_detail_workout layout, exposing two floating action buttons and a toolbar,
 * with the CoordinatorLayout root also published as clDetailWorkout. inflate builds the view tree
 * and calls bind. bind casts the root first, then checks each remaining id in order. It returns
 * the binding or throws, naming the first id it could not find.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDetailWorkoutBinding implements ViewBinding {
  /**
   * Same instance as clDetailWorkout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clDetailWorkout;

  @NonNull
  public final FloatingActionButton fabCheckWorkoutDetail;

  @NonNull
  public final FloatingActionButton fabVideoWorkout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind creates instances, after confirming all three looked-up views exist.
   */
  private ActivityDetailWorkoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clDetailWorkout,
      @NonNull FloatingActionButton fabCheckWorkoutDetail,
      @NonNull FloatingActionButton fabVideoWorkout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clDetailWorkout = clDetailWorkout;
    this.fabCheckWorkoutDetail = fabCheckWorkoutDetail;
    this.fabVideoWorkout = fabVideoWorkout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root, not the parent it might be added to.
    View root = inflater.inflate(R.layout.activity_detail_workout, parent, false);
    // Needs a non-null parent when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWorkoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException even if all ids are present.
      CoordinatorLayout clDetailWorkout = (CoordinatorLayout) rootView;

      id = R.id.fab_check_workout_detail;
      FloatingActionButton fabCheckWorkoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (fabCheckWorkoutDetail == null) {
        break missingId;
      }

      id = R.id.fab_video_workout;
      // For example, if fab_check_workout_detail is found but fab_video_workout is not, the
      // exception names fab_video_workout and the toolbar is never looked up.
      FloatingActionButton fabVideoWorkout = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoWorkout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDetailWorkoutBinding((CoordinatorLayout) rootView, clDetailWorkout,
          fabCheckWorkoutDetail, fabVideoWorkout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
