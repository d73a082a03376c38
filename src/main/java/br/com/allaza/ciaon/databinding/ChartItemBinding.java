/*
 * Binds the chart_item layout, whose root is a ConstraintLayout, to six typed child references.
 * inflate builds the tree and hands its root to bind. bind looks up the ids among the root's
 * descendants in declaration order and throws a NullPointerException naming the first one absent.
 * Otherwise it builds an unchanging holder in which every field is non-null.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by lookup, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cntl;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View emptyState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvHour;

  /**
   * Also a plain View, bound to the id named view, so any view class fits here too.
   */
  @NonNull
  public final View view;

  private ChartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cntl,
      @NonNull View emptyState, @NonNull ProgressBar progress, @NonNull TextView tvAccess,
      @NonNull TextView tvHour, @NonNull View view) {
    this.rootView = rootView;
    this.cntl = cntl;
    this.emptyState = emptyState;
    this.progress = progress;
    this.tvAccess = tvAccess;
    this.tvHour = tvHour;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // The order decides which id is named when several are missing: cntl is checked first and
      // view last.
      id = R.id.cntl;
      ConstraintLayout cntl = ViewBindings.findChildViewById(rootView, id);
      if (cntl == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ChartItemBinding((ConstraintLayout) rootView, cntl, emptyState, progress, tvAccess,
          tvHour, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
