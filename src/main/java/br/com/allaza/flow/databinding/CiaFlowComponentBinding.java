/*
 * Wraps the cia_flow_component layout: a ConstraintLayout root with ten required children,
 * including an ImageView, a ProgressBar and several TextViews and ConstraintLayouts. Either
 * inflate overload produces the view tree and passes it to bind, which checks each child by id in
 * a fixed order. Construction happens only inside bind after every check passes, so each public
 * field is non-null for the life of the binding.
 */
package br.com.allaza.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.flow.R;

public final class CiaFlowComponentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind was called with, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allAgainst;

  @NonNull
  public final ConstraintLayout ctLastHour;

  @NonNull
  public final ConstraintLayout ctMessage;

  @NonNull
  public final ConstraintLayout fmTotal;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTotal;

  private CiaFlowComponentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allAgainst,
      @NonNull ConstraintLayout ctLastHour, @NonNull ConstraintLayout ctMessage,
      @NonNull ConstraintLayout fmTotal, @NonNull ImageView ivChart, @NonNull ProgressBar progress,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvLocality, @NonNull TextView tvPeople,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.allAgainst = allAgainst;
    this.ctLastHour = ctLastHour;
    this.ctMessage = ctMessage;
    this.fmTotal = fmTotal;
    this.ivChart = ivChart;
    this.progress = progress;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLocality = tvLocality;
    this.tvPeople = tvPeople;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaFlowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_* attributes are dropped
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaFlowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the component's own root, which bind needs
    // to search. The parent is attached on the next lines instead, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.cia_flow_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaFlowComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup keeps it pointing at the view being searched. When one
    // returns null, the break skips the return and leaves that id for the error. If allAgainst
    // through fmTotal resolve but ivChart is missing, the exception names ivChart.
    missingId: {
      id = R.id.allAgainst;
      TextView allAgainst = ViewBindings.findChildViewById(rootView, id);
      if (allAgainst == null) {
        break missingId;
      }

      id = R.id.ctLastHour;
      ConstraintLayout ctLastHour = ViewBindings.findChildViewById(rootView, id);
      if (ctLastHour == null) {
        break missingId;
      }

      id = R.id.ctMessage;
      ConstraintLayout ctMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctMessage == null) {
        break missingId;
      }

      id = R.id.fmTotal;
      ConstraintLayout fmTotal = ViewBindings.findChildViewById(rootView, id);
      if (fmTotal == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only after all ten children were found. The cast needs the layout's root to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new CiaFlowComponentBinding((ConstraintLayout) rootView, allAgainst, ctLastHour,
          ctMessage, fmTotal, ivChart, progress, tvLastUpdate, tvLocality, tvPeople, tvTotal);
    }
    // Turns the first missing id into its package:type/name resource name, making the failure
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
