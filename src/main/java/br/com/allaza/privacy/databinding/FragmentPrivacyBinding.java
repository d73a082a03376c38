/*
 * Binds the privacy menu layout: a close button, the four buttons btnYourConsent, btnTerms,
 * btnPrivacity and btnCallUs, and the tvLGPD text, under a LinearLayout root. The two inflate
 * overloads differ only in parent and attachment, and both finish in bind. bind resolves the six
 * ids in order and throws on the first one absent, so a built instance always has all six views.
 */
package br.com.allaza.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.privacy.R;

/**
 * Holds nothing beyond the found views; it sets no listeners or text, which is left to the code
 * using it.
 */
public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnYourConsent;

  @NonNull
  public final Button btnTerms;

  /**
   * Paired with R.id.btnPrivacity in bind; a renamed layout id must be changed in that lookup as
   * well.
   */
  @NonNull
  public final Button btnPrivacity;

  @NonNull
  public final Button btnCallUs;

  @NonNull
  public final TextView tvLGPD;

  private FragmentPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull Button btnYourConsent, @NonNull Button btnTerms, @NonNull Button btnPrivacity, @NonNull Button btnCallUs, @NonNull TextView tvLGPD) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnYourConsent = btnYourConsent;
    this.btnTerms = btnTerms;
    this.btnPrivacity = btnPrivacity;
    this.btnCallUs = btnCallUs;
    this.tvLGPD = tvLGPD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent even when not attaching, so the root's layout params come from that
    // parent; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnYourConsent;
      Button btnYourConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnYourConsent == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btnPrivacity;
      Button btnPrivacity = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacity == null) {
        break missingId;
      }

      id = R.id.btnCallUs;
      Button btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.tvLGPD;
      TextView tvLGPD = ViewBindings.findChildViewById(rootView, id);
      if (tvLGPD == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout for
      // the cast to hold.
      return new FragmentPrivacyBinding((LinearLayout) rootView, btnClose, btnYourConsent, btnTerms, btnPrivacity, btnCallUs, tvLGPD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
