/*
 * Binds the all-day cell item layout, giving typed access to a detail button, a guideline, two
 * text views and a color view, plus the root itself exposed as container. Creation runs through
 * inflate into bind, or through bind alone on an existing root; bind resolves each child once, and
 * the resulting object is a fixed set of references.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

public final class AllDayCellItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDetail;

  /**
   * Refers to the same view as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final View viewColor;

  private AllDayCellItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDetail,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull TextView tvLocal, @NonNull TextView tvModality, @NonNull View viewColor) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.container = container;
    this.guideline = guideline;
    this.tvLocal = tvLocal;
    this.tvModality = tvModality;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDayCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDayCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below is explicit and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.all_day_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDayCellItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast instead of looked up; this cast sits after
      // the btnDetail check, so a missing btnDetail is reported before a wrong root type is.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up holding the same object.
      return new AllDayCellItemBinding((ConstraintLayout) rootView, btnDetail, container, guideline,
          tvLocal, tvModality, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
