/*
 * Holds typed references to an exercise list item: its ConstraintLayout root, exposed both through
 * getRoot and as container, and one text view, tvExercise. inflate inflates the layout, attaches
 * it only on request, and hands the root to bind. bind casts the root and looks up the single text
 * view by id, throwing if it is absent.
 */
package br.com.allaza.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.scheduling.R;

public final class CiaExerciseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvExercise;

  private CiaExerciseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvExercise) {
    this.rootView = rootView;
    this.container = container;
    this.tvExercise = tvExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cia_exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaExerciseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before the
      // text view is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      return new CiaExerciseItemBinding((ConstraintLayout) rootView, container, tvExercise);
    }
    // R.id.tvExercise is the only id assigned before the break, so the message always names
    // tvExercise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
