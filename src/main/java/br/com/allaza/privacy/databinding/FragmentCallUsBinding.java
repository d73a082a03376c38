/*
 * Holds the views of the contact form layout: a close button, a heading text, the edtText field,
 * the send button and a progress indicator, rooted in a LinearLayout. inflate creates the tree and
 * delegates to bind. bind finds each child by id, aborts on the first one absent, and only then
 * calls the private constructor. Callers read the public fields directly and the root through
 * getRoot.
 */
package br.com.allaza.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.privacy.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class FragmentCallUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final Button btnSend;

  /**
   * The field holds the live widget, so reading its text gives whatever the user has typed at that
   * moment, not a value taken at bind time.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private FragmentCallUsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull TextView tvCallUs, @NonNull Button btnSend, @NonNull EditText edtText, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCallUs = tvCallUs;
    this.btnSend = btnSend;
    this.edtText = edtText;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new view; the narrowed return
    // type saves callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of nested ifs: any failed lookup breaks straight to
    // the error path with id already set, and only a complete set of five reaches the constructor.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtText;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new FragmentCallUsBinding((LinearLayout) rootView, btnClose, tvCallUs, btnSend, edtText, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
