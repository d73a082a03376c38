/*
 * View binding for the department spinner row: a LinearLayout root with a plain selection view and
 * a name TextView. inflate inflates against the parent without attaching, adds the row itself only
 * when attachToParent is set, and then delegates to bind. bind checks the children in order,
 * selectedView before tvName, and throws on the first one missing.
 */
package br.com.allaza.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.contact.R;

public final class DepartmentSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView tvName;

  private DepartmentSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull View selectedView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.selectedView = selectedView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.department_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the error after the block names the missing view.
    // A layout without tvName throws "Missing required view with ID: <package>:id/tvName", since
    // getResourceName returns package, type and entry.
    missingId: {
      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or the cast throws ClassCastException.
      return new DepartmentSpinnerItemBinding((LinearLayout) rootView, selectedView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
