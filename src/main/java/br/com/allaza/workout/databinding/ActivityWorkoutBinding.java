/*
 * Wraps the activity_workout layout, whose root is itself the FragmentContainerView, so the
 * binding has no child lookups. Both inflate overloads end in bind.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import br.com.allaza.workout.R;

/**
 * Binds activity_workout: the activity holds only the navigation host of the workout screens.
 */
public final class ActivityWorkoutBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ActivityWorkoutBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutBinding bind(@NonNull View rootView) {
    // With no child to check, the only failures are a null root, reported as NullPointerException,
    // and a root that is not a FragmentContainerView, which fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityWorkoutBinding((FragmentContainerView) rootView);
  }
}
