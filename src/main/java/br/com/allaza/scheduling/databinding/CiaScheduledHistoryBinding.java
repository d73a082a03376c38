/*
 * Holds typed references to the scheduled-history layout: a nested ConstraintLayout ctTitle and
 * the text views tvPrevious and tvService, all under a ConstraintLayout root. inflate inflates the
 * layout, attaches it only on request, and passes the root to bind. bind looks up the three
 * children by id in that order and throws, naming the first one it cannot find.
 */
package br.com.allaza.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.scheduling.R;

public final class CiaScheduledHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout ctTitle;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvService;

  private CiaScheduledHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctTitle, @NonNull TextView tvPrevious,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.tvPrevious = tvPrevious;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaScheduledHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaScheduledHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.cia_scheduled_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaScheduledHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The order of the lookups decides only which id the error reports when several are missing.
      id = R.id.ctTitle;
      ConstraintLayout ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and it throws ClassCastException if
      // it is not a ConstraintLayout.
      return new CiaScheduledHistoryBinding((ConstraintLayout) rootView, ctTitle, tvPrevious,
          tvService);
    }
    // For example, with ctTitle found and tvPrevious missing, id is R.id.tvPrevious, so the
    // message names tvPrevious and tvService is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
