/*
 * Wraps the weight_spinner_item layout, whose root is a single TextView. inflate builds that view
 * and bind wraps it, exposing the same object both through getRoot and through the tvWeight field.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.allaza.workout.R;

public final class WeightSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWeight;

  private WeightSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated TextView, not the parent, is what bind receives; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weight_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root stops here with a named message, since the annotation alone does not reject null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWeight is the root itself, not a child found by id, so tvWeight and getRoot() are one view
    // and text set through either shows in both.
    TextView tvWeight = (TextView) rootView;

    return new WeightSpinnerItemBinding((TextView) rootView, tvWeight);
  }
}
