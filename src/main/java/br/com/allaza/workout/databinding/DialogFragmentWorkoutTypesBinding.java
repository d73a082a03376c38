/*
 * Holds the views of the dialog listing parcel types: the close button, the parcel text and the
 * RecyclerView of types. Both inflate overloads lead to bind, which requires all three ids under
 * the root and throws on the first one absent, so every field of a binding is set.
 */
package br.com.allaza.workout.databinding;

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
import br.com.allaza.workout.R;

/**
 * Binds dialog_fragment_workout_types: the parcel types ("surnames") to choose from.
 */
public final class DialogFragmentWorkoutTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final RecyclerView rvTypes;

  private DialogFragmentWorkoutTypesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull TextView tvParcel, @NonNull RecyclerView rvTypes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvParcel = tvParcel;
    this.rvTypes = rvTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWorkoutTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWorkoutTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind always gets the layout root, never the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_workout_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWorkoutTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up btnClose, tvParcel, then rvTypes. If only rvTypes is missing, id holds R.id.rvTypes
    // when the block is left, and the message names it.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvParcel;
      TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFragmentWorkoutTypesBinding((ConstraintLayout) rootView, btnClose, tvParcel, rvTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
