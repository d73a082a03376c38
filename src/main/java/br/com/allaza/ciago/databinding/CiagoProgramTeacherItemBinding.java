/*
 * Binds the teacher-program item layout, exposing two ImageViews, two plain Views and four
 * TextViews under their layout ids. inflate produces the view tree and delegates to bind, which
 * resolves all eight children in declaration order. The holder is built only when each child is
 * found; otherwise bind throws, naming the first absent id. The returned instance keeps its
 * references fixed for its lifetime.
 */
package br.com.allaza.ciago.databinding;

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

import br.com.allaza.ciago.R;

public final class CiagoProgramTeacherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivExercise;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and only View
   * methods are available through this field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvModalities;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkouts;

  private CiagoProgramTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompleted, @NonNull ImageView ivExercise, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvModalities, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvWorkouts) {
    this.rootView = rootView;
    this.ivCompleted = ivCompleted;
    this.ivExercise = ivExercise;
    this.line1 = line1;
    this.line2 = line2;
    this.tvModalities = tvModalities;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWorkouts = tvWorkouts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoProgramTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoProgramTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than the parent.
    // That returned view is the one bind searches and casts.
    View root = inflater.inflate(R.layout.ciago_program_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoProgramTeacherItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name for the error.
    int id;
    missingId: {
      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.ivExercise;
      ImageView ivExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivExercise == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvModalities;
      TextView tvModalities = ViewBindings.findChildViewById(rootView, id);
      if (tvModalities == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkouts;
      TextView tvWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkouts == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to ConstraintLayout happens here,
      // after the checks, so a wrong root type shows up as ClassCastException only once every id
      // is present.
      return new CiagoProgramTeacherItemBinding((ConstraintLayout) rootView, ivCompleted, ivExercise,
          line1, line2, tvModalities, tvName, tvStatus, tvWorkouts);
    }
    // getResourceName yields the package:type/entry form, so the exception shows a readable id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
