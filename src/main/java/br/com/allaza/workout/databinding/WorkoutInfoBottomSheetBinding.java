/*
 * Gives typed access to the views of the workout_info_bottom_sheet layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind, which
 * finds each required child by id and is the only path to the private constructor. bind can also
 * be called on a tree inflated elsewhere. If any child is absent, construction stops with a
 * NullPointerException naming that id, so every public field is non-null once an instance exists.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds workout_info_bottom_sheet: an info card's texts, and the plan's progress when asked for.
 */
public final class WorkoutInfoBottomSheetBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar pbResume;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever stored as
   * null.
   */
  private WorkoutInfoBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull TextView tvTitle, @NonNull ProgressBar pbResume, @NonNull TextView tvProgress, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.pbResume = pbResume;
    this.tvProgress = tvProgress;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the layout's own root
    // rather than the parent; addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.workout_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.pbResume;
      ProgressBar pbResume = ViewBindings.findChildViewById(rootView, id);
      if (pbResume == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout. For example, a tree whose
      // root is a LinearLayout fails here even when all five children exist.
      return new WorkoutInfoBottomSheetBinding((ConstraintLayout) rootView, btnClose, tvTitle, pbResume, tvProgress, rvInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form. If tvTitle and rvInfo
    // are both absent, only tvTitle is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
