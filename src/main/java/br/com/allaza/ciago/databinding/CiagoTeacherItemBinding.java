/*
 * Binds the teacher item layout, holding a nested ConstraintLayout, a helper View, a circular
 * avatar image from the CircleImageView library and two TextViews. bind finds the five children by
 * id in order and builds the holder only when all exist; otherwise it throws with the first
 * missing id. Both inflate overloads end in bind.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CiagoTeacherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from getRoot. The lookup is assigned to
   * this type, so a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ctAvatar;

  @NonNull
  public final View helperView;

  /**
   * CircleImageView extends ImageView, so the usual ImageView image-setting calls work on this
   * field.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCREF;

  @NonNull
  public final TextView tvTeacher;

  private CiagoTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctAvatar, @NonNull View helperView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvCREF, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.ctAvatar = ctAvatar;
    this.helperView = helperView;
    this.ivAvatar = ivAvatar;
    this.tvCREF = tvCREF;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item root, not the parent, because attachToRoot is false. bind
    // relies on that when it casts the view to ConstraintLayout.
    View root = inflater.inflate(R.layout.ciago_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctAvatar;
      ConstraintLayout ctAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ctAvatar == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCREF;
      TextView tvCREF = ViewBindings.findChildViewById(rootView, id);
      if (tvCREF == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new instance is
      // non-null.
      return new CiagoTeacherItemBinding((ConstraintLayout) rootView, ctAvatar, helperView, ivAvatar,
          tvCREF, tvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
