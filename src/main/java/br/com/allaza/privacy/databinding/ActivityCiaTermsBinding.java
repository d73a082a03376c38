/*
 * Gives typed access to the terms screen's views: a close button, a ScrollView, a title and a
 * content text, and a progress indicator, all under a LinearLayout root. Every instance is built
 * by bind, whether the view came from one of the two inflate overloads or from the caller. bind
 * checks the five ids in a fixed order before building the holder. Any absent id stops it with an
 * exception naming that id.
 */
package br.com.allaza.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.privacy.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

/**
 * Every field is final and set once from views already found, so a holder stays tied to the one
 * view tree it was built from.
 */
public final class ActivityCiaTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private ActivityCiaTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull ScrollView scrollView, @NonNull TextView tvContentTitle, @NonNull TextView tvContent, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.scrollView = scrollView;
    this.tvContentTitle = tvContentTitle;
    this.tvContent = tvContent;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cia_terms, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null; the view is added
      // after inflating, so bind sees the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new ActivityCiaTermsBinding((LinearLayout) rootView, btnClose, scrollView, tvContentTitle, tvContent, progressIndicator);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points
    // straight at the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
