/*
 * Holds the views of a screen that pairs a RecyclerView list with a close button, a filter button,
 * a progress indicator and an empty-state text, all under a LinearLayout root. Callers inflate
 * through either overload or bind an existing view. bind looks up the five children in field order
 * and returns only once all are found, so every public field of a live instance is non-null. The
 * fields are final, so the binding stays tied to the view tree it was made from.
 */
package br.com.allaza.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.history.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEmptState;

  /**
   * Private, so construction only happens in bind after every lookup has passed.
   */
  private HistoryFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull Button btnFilter, @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvHistory, @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.progressIndicator = progressIndicator;
    this.rvHistory = rvHistory;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout itself. addView then
    // attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all five checks: each failure breaks out with
    // id still set to the view just searched.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      return new HistoryFragmentBinding((LinearLayout) rootView, btnClose, btnFilter, progressIndicator, rvHistory, tvEmptState);
    }
    // Turns the id into its resource name, so a missing filter button reports something like
    // package:id/btnFilter rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
