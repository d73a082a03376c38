/*
 * Binds the four child views of the cia_anamnese_history_item layout, plus its ConstraintLayout
 * root, into final fields. Callers inflate through either overload or call bind on an existing
 * view. bind stops at the first missing id, so any instance it returns has every field set.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;

public final class CiaAnamneseHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShow;

  /**
   * divider is kept as a plain View, so any view type placed under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private CiaAnamneseHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShow, @NonNull View divider, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.divider = divider;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAnamneseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAnamneseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the layout root, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.cia_anamnese_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAnamneseHistoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The checks run btnShow, divider, tvDate, tvName; if both tvDate and tvName are absent, only
    // tvDate is named in the error.
    missingId: {
      id = R.id.btnShow;
      ImageButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new CiaAnamneseHistoryItemBinding((ConstraintLayout) rootView, btnShow, divider, tvDate,
          tvName);
    }
    // The message carries the resource name, for example <package>:id/tvDate, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
