/*
 * Wraps the timetable_popup_menu layout, exposing its single text view tvAction alongside the
 * ConstraintLayout root. Both factories end in bind, which fails at once if tvAction is absent.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

public final class TimetablePopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAction;

  private TimetablePopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetablePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetablePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout
    // parameters while leaving attachment to this method. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.timetable_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetablePopupMenuBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed. The ID is turned into its resource
    // name only on failure, for the exception message.
    int id = R.id.tvAction;
    TextView tvAction = ViewBindings.findChildViewById(rootView, id);
    if (tvAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast is unchecked; a root of any other class throws ClassCastException.
    return new TimetablePopupMenuBinding((ConstraintLayout) rootView, tvAction);
  }
}
