/*
 * Binds the starter screen layout, whose only required child is the tvTimer text view under a
 * ConstraintLayout root. The inflate overloads inflate R.layout.fragment_exercise_starter and pass
 * the root to bind, which throws a NullPointerException naming the id if tvTimer is absent.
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

public final class FragmentExerciseStarterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimer;

  private FragmentExerciseStarterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params. Attaching is done by hand so that bind sees
    // the layout root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseStarterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentExerciseStarterBinding((ConstraintLayout) rootView, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
