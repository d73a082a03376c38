/*
 * Binds the ciago_workout_block_item layout: a ConstraintLayout root holding a FlexboxLayout and
 * three TextViews. inflate inflates the layout and passes its root to bind. bind checks flexBox,
 * tvLessons, tvNote and tvTitle in that order and throws on the first one missing, naming its id.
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

import com.google.android.flexbox.FlexboxLayout;

public final class CiagoWorkoutBlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the Flexbox library, so the id must point to a FlexboxLayout. It is stored as
   * found, with no children added in this class.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView tvLessons;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private CiagoWorkoutBlockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexBox, @NonNull TextView tvLessons, @NonNull TextView tvNote,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexBox = flexBox;
    this.tvLessons = tvLessons;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoWorkoutBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and, if attachToParent is true, must be
   * non-null for addView.
   */
  @NonNull
  public static CiagoWorkoutBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the returned view is the item's own root, which bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.ciago_workout_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoWorkoutBlockItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found, for
    // example R.id.tvNote when only tvNote is missing.
    int id;
    missingId: {
      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.tvLessons;
      TextView tvLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLessons == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires the root element to be a
      // ConstraintLayout.
      return new CiagoWorkoutBlockItemBinding((ConstraintLayout) rootView, flexBox, tvLessons,
          tvNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
