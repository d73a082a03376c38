/*
 * Wraps R.layout.layout_workout_detail_item: a RelativeLayout root holding three TextViews,
 * txtResultSerie, txtResultTimes and txtResultWeight. The inflate overloads create the tree and
 * pass its root to bind. bind looks the TextViews up in a fixed order and builds the holder only
 * when all three are found.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class LayoutWorkoutDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtResultSerie;

  @NonNull
  public final TextView txtResultTimes;

  @NonNull
  public final TextView txtResultWeight;

  private LayoutWorkoutDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtResultSerie, @NonNull TextView txtResultTimes,
      @NonNull TextView txtResultWeight) {
    this.rootView = rootView;
    this.txtResultSerie = txtResultSerie;
    this.txtResultTimes = txtResultTimes;
    this.txtResultWeight = txtResultWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkoutDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkoutDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater. The addView below
    // does that, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_workout_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkoutDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The order of checks decides which id is reported: txt_result_serie first, then
      // txt_result_times, then txt_result_weight.
      id = R.id.txt_result_serie;
      TextView txtResultSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtResultSerie == null) {
        break missingId;
      }

      id = R.id.txt_result_times;
      TextView txtResultTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTimes == null) {
        break missingId;
      }

      id = R.id.txt_result_weight;
      TextView txtResultWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtResultWeight == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type therefore
      // fails with ClassCastException rather than a missing-view error.
      return new LayoutWorkoutDetailItemBinding((RelativeLayout) rootView, txtResultSerie,
          txtResultTimes, txtResultWeight);
    }
    // id holds the constant that failed. For example, a missing txt_result_times yields a message
    // naming that id, and txt_result_weight is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
