/*
 * Binds workout_type_item: an outer action container, an icon, a label and an end container, all
 * found below a ConstraintLayout root. inflate defers to bind, which checks each id in declaration
 * order. bind returns a fully populated binding or throws a NullPointerException naming the first
 * id it did not find.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds workout_type_item: one parcel type: icon and name on a coloured chip.
 */
public final class WorkoutTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from rootView. It is searched among the root's
   * descendants, so the root's own id would not satisfy it.
   */
  @NonNull
  public final ConstraintLayout ctAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvAction;

  /**
   * Second nested container. Because it shares ctAction's type, the constructor cannot catch the
   * two being passed in swapped order.
   */
  @NonNull
  public final ConstraintLayout ctEndIcon;

  /**
   * Private; bind passes the views in the same order they are declared.
   */
  private WorkoutTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctAction, @NonNull ImageView ivAction, @NonNull TextView tvAction, @NonNull ConstraintLayout ctEndIcon) {
    this.rootView = rootView;
    this.ctAction = ctAction;
    this.ivAction = ivAction;
    this.tvAction = tvAction;
    this.ctEndIcon = ctEndIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, addView then attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.workout_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ctAction;
      ConstraintLayout ctAction = ViewBindings.findChildViewById(rootView, id);
      if (ctAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.ctEndIcon;
      ConstraintLayout ctEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ctEndIcon == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout throws ClassCastException here.
      return new WorkoutTypeItemBinding((ConstraintLayout) rootView, ctAction, ivAction, tvAction, ctEndIcon);
    }
    // id holds the lookup that broke out. For example, a missing tvAction is reported and
    // ctEndIcon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
