/*
 * Binds the workout_annotation_bottom_sheet layout to eight typed child views plus the
 * ConstraintLayout root. inflate builds the tree from R.layout.workout_annotation_bottom_sheet and
 * bind resolves each required id in field order. bind returns a binding only if all are present
 * and otherwise throws naming the first id not found. No listeners, adapters or text are set here,
 * so the sheet's behaviour comes from whoever uses these fields.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.workout.R;

import com.google.android.material.button.MaterialButton;

public final class WorkoutAnnotationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnConfirm share the MaterialButton type, so only their ids tell them apart; a
   * swapped id in the layout would still bind without error.
   */
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Plain View type: bind accepts whatever view carries the helperView id.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivAnnotation;

  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * Found by bind but left without an adapter; a caller must supply one before items appear.
   */
  @NonNull
  public final RecyclerView rvAnnotation;

  @NonNull
  public final TextView tvTitle;

  private WorkoutAnnotationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnConfirm, @NonNull View helperView, @NonNull ImageView ivAnnotation,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvAnnotation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.helperView = helperView;
    this.ivAnnotation = ivAnnotation;
    this.loader = loader;
    this.rvAnnotation = rvAnnotation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutAnnotationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutAnnotationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself for bind; a supplied parent still
    // provides layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.workout_annotation_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutAnnotationBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first sets id, so a break exits with the id of the first absent view. If btnAdd
    // through ivAnnotation are found but loader is missing, the message names loader, and
    // rvAnnotation and tvTitle are not searched.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivAnnotation;
      ImageView ivAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotation == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvAnnotation;
      RecyclerView rvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnotation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new WorkoutAnnotationBottomSheetBinding((ConstraintLayout) rootView, btnAdd, btnClose,
          btnConfirm, helperView, ivAnnotation, loader, rvAnnotation, tvTitle);
    }
    // Turns the failing numeric id into its full resource name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
