/*
 * Binds workout_rest_dialog, whose close button sits beside two included sub-layouts that share
 * the RestItemBinding type. bind finds each include as a plain View and wraps it with
 * RestItemBinding.bind, so callers reach the children through nested bindings. Missing views are
 * reported through the same NullPointerException path as in the other bindings.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds workout_rest_dialog: the rest countdown and the isometry countdown, each a rest_item.
 */
public final class WorkoutRestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Its children are reached through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final RestItemBinding restLayout;

  /**
   * Same type as restLayout, so the two are told apart only by the id each was found under.
   */
  @NonNull
  public final RestItemBinding isometryLayout;

  private WorkoutRestDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull RestItemBinding restLayout, @NonNull RestItemBinding isometryLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.restLayout = restLayout;
    this.isometryLayout = isometryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutRestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutRestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given. With attachToParent true, addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_rest_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutRestDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.restLayout;
      View restLayout = ViewBindings.findChildViewById(rootView, id);
      if (restLayout == null) {
        break missingId;
      }
      // The null check above runs before wrapping, so RestItemBinding.bind never receives null.
      RestItemBinding binding_restLayout = RestItemBinding.bind(restLayout);

      id = R.id.isometryLayout;
      View isometryLayout = ViewBindings.findChildViewById(rootView, id);
      if (isometryLayout == null) {
        break missingId;
      }
      // Wrapped separately from restLayout, so each nested binding covers only its own include.
      RestItemBinding binding_isometryLayout = RestItemBinding.bind(isometryLayout);

      return new WorkoutRestDialogBinding((ConstraintLayout) rootView, btnClose, binding_restLayout, binding_isometryLayout);
    }
    // id names the include or button that broke out of the block. For example, if restLayout is
    // absent, the isometry include is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
