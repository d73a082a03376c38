/*
 * Binds the teacher fragment layout, holding a close ImageButton, a photo ImageView, a
 * RecyclerView, a View field named Line and eight TextViews. inflate creates the layout and
 * forwards its root to bind, which searches twelve child ids in declared order and constructs the
 * holder only after all are found. Any absent id ends binding with a NullPointerException naming
 * that id, and a root that is not a ConstraintLayout fails at the final cast.
 */
package br.com.allaza.ciago.databinding;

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

import br.com.allaza.ciago.R;

public final class CiagoTeacherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a capital letter to match the layout id R.id.Line that bind looks up. Typed as
   * plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View Line;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Only the RecyclerView itself is held here. This binding sets no adapter or layout manager, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final TextView tvCREF;

  @NonNull
  public final TextView tvModalities;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhraseCiaGo;

  @NonNull
  public final TextView tvPrograms;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTextCiaGo;

  @NonNull
  public final TextView tvWorkouts;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private CiagoTeacherFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View Line,
      @NonNull ImageButton btnClose, @NonNull ImageView ivPhoto, @NonNull RecyclerView rvPrograms,
      @NonNull TextView tvCREF, @NonNull TextView tvModalities, @NonNull TextView tvNickName,
      @NonNull TextView tvPhraseCiaGo, @NonNull TextView tvPrograms, @NonNull TextView tvTeacher,
      @NonNull TextView tvTextCiaGo, @NonNull TextView tvWorkouts) {
    this.rootView = rootView;
    this.Line = Line;
    this.btnClose = btnClose;
    this.ivPhoto = ivPhoto;
    this.rvPrograms = rvPrograms;
    this.tvCREF = tvCREF;
    this.tvModalities = tvModalities;
    this.tvNickName = tvNickName;
    this.tvPhraseCiaGo = tvPhraseCiaGo;
    this.tvPrograms = tvPrograms;
    this.tvTeacher = tvTeacher;
    this.tvTextCiaGo = tvTextCiaGo;
    this.tvWorkouts = tvWorkouts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. A caller that has a container can use the three-argument
    // form so the root's layout params are resolved against it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root, which is what
    // bind searches and casts. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ciago_teacher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoTeacherFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in this order. For example, if Line through tvPrograms are present but
    // tvTeacher is not, id is left as R.id.tvTeacher and the remaining two ids are never searched.
    missingId: {
      id = R.id.Line;
      View Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.tvCREF;
      TextView tvCREF = ViewBindings.findChildViewById(rootView, id);
      if (tvCREF == null) {
        break missingId;
      }

      id = R.id.tvModalities;
      TextView tvModalities = ViewBindings.findChildViewById(rootView, id);
      if (tvModalities == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhraseCiaGo;
      TextView tvPhraseCiaGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhraseCiaGo == null) {
        break missingId;
      }

      id = R.id.tvPrograms;
      TextView tvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (tvPrograms == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTextCiaGo;
      TextView tvTextCiaGo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCiaGo == null) {
        break missingId;
      }

      id = R.id.tvWorkouts;
      TextView tvWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkouts == null) {
        break missingId;
      }

      return new CiagoTeacherFragmentBinding((ConstraintLayout) rootView, Line, btnClose, ivPhoto,
          rvPrograms, tvCREF, tvModalities, tvNickName, tvPhraseCiaGo, tvPrograms, tvTeacher,
          tvTextCiaGo, tvWorkouts);
    }
    // The error is an unchecked NullPointerException, so a caller that does not catch it fails at
    // bind time instead of later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
