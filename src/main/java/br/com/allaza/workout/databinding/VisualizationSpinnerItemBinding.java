/*
 * Wraps the visualization_spinner_item layout, whose root is itself a TextView. The binding
 * therefore holds only that root, and bind does no child lookups. inflate builds the view and
 * hands it to bind.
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

public final class VisualizationSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VisualizationSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisualizationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisualizationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated TextView itself rather than the parent;
    // attaching, if requested, follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.visualization_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisualizationSpinnerItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this guard makes a null argument
    // fail at once with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    return new VisualizationSpinnerItemBinding((TextView) rootView);
  }
}
