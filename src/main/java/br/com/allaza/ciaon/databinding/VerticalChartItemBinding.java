/*
 * View binding for the vertical_chart_item layout: a ConstraintLayout root plus six child views,
 * kept in public final fields. The inflate overloads build the tree and pass its root to bind,
 * which looks up each child by id and builds the binding. If any child is absent, bind throws
 * instead of returning a binding with a null field.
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

public final class VerticalChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyState;

  @NonNull
  public final ConstraintLayout lnProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final View view;

  private VerticalChartItemBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyState,
      @NonNull ConstraintLayout lnProgress, @NonNull ProgressBar progress,
      @NonNull TextView tvAccess, @NonNull TextView tvHour, @NonNull View view) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.lnProgress = lnProgress;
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
  public static VerticalChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so one path serves both cases;
    // a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.vertical_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalChartItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this block; only that
    // view is reported, even if later ones are absent too.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.lnProgress;
      ConstraintLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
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

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new VerticalChartItemBinding((ConstraintLayout) rootView, emptyState, lnProgress,
          progress, tvAccess, tvHour, view);
    }
    // getResourceName yields the full resource name, such as package:id/tvHour, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
