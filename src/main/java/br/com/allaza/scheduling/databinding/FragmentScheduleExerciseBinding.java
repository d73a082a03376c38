/*
 * Wraps the layout that lists service categories for booking: a close button, a progress
 * indicator, the rvExercises list and a tvEmpty text, under a ConstraintLayout root. inflate
 * produces the tree and bind turns it into this holder. bind checks the four ids in order and
 * fails fast with the name of the first one missing. Since the constructor is private, every
 * instance has gone through those checks.
 */
package br.com.allaza.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.scheduling.R;

/**
 * Service category list screen.
 */
public final class FragmentScheduleExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvExercises;

  /**
   * Separate from rvExercises, so showing one and hiding the other is up to the screen; bind still
   * needs both to be present.
   */
  @NonNull
  public final TextView tvEmpty;

  private FragmentScheduleExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView rvExercises,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressIndicator = progressIndicator;
    this.rvExercises = rvExercises;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleExerciseBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to its id; the code after the block runs
    // only in that case, since the success path returns inside it.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvExercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout's top element is one; otherwise it
      // throws ClassCastException rather than the missing-id error.
      return new FragmentScheduleExerciseBinding((ConstraintLayout) rootView, btnClose, progressIndicator, rvExercises, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
