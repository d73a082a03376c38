/*
 * Binds a screen layout that holds a WebView, a date label, a content container, an empty-state
 * text, a progress indicator, and close and previous buttons, all under a LinearLayout root.
 * Inflation goes through the inflate overloads into bind, which resolves the seven children in
 * declaration order and builds the instance only after all are found. The first missing child ends
 * the search with a NullPointerException. The public final fields let callers reach every view
 * directly for the binding's lifetime.
 */
package br.com.allaza.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.history.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class PhysicalEvaluationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvEmptState;

  /**
   * Private, so no instance exists unless all seven views have passed the checks in bind.
   */
  private PhysicalEvaluationFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull Button btnPrevious, @NonNull CircularProgressIndicator progressIndicator, @NonNull WebView webView, @NonNull TextView tvDate, @NonNull LinearLayout container, @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPrevious = btnPrevious;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
    this.tvDate = tvDate;
    this.container = container;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so root is this layout's LinearLayout. addView attaches it
    // afterwards on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.physical_evaluation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalEvaluationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view, which is all the error
    // path below needs.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // container is found by id below rootView, so it must be a LinearLayout child and not the
      // root itself.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      // The cast fixes the root type: a tree whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new PhysicalEvaluationFragmentBinding((LinearLayout) rootView, btnClose, btnPrevious, progressIndicator, webView, tvDate, container, tvEmptState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
