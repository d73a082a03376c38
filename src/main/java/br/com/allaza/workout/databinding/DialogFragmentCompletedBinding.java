/*
 * Holds the views of the dialog that confirms a parcel as done: a close button, the date text, and
 * the change and confirm buttons. inflate and bind share one path that finds every view by id, so
 * code using this binding can reach all four without null checks.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds dialog_fragment_completed: marks a parcel as done on a date the person may change.
 */
public final class DialogFragmentCompletedBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot. The four public views are children found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnConfirm;

  private DialogFragmentCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull TextView tvDate, @NonNull Button btnChange, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDate = tvDate;
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, because attaching during inflation would return the
    // parent, which bind cannot cast.
    View root = inflater.inflate(R.layout.dialog_fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks btnClose, tvDate, btnChange and btnConfirm in that order and stops at the first
    // absent one. Only one missing id is reported even when several are missing.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFragmentCompletedBinding((ConstraintLayout) rootView, btnClose, tvDate, btnChange, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
