/*
 * Binds the cia_dialog_height_form layout, which holds close and continue buttons, a
 * TextInputEditText, two text views and two plain views, and exposes each as a final field. Every
 * inflate path ends in bind. bind looks up all seven children in a fixed order and builds the
 * binding only after every lookup succeeds, so a caller never gets an instance with a null field.
 * The fields are set once in the private constructor, and callers read the views straight from the
 * instance that inflate or bind returns.
 */
package br.com.allaza.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.account.R;

import com.google.android.material.textfield.TextInputEditText;

public final class CiaDialogHeightFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edtText;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private CiaDialogHeightFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull View divider,
      @NonNull TextInputEditText edtText, @NonNull TextView tvDimension, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.edtText = edtText;
    this.tvDimension = tvDimension;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaDialogHeightFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout params
    // from, so the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaDialogHeightFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the inflated layout itself, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.cia_dialog_height_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaDialogHeightFormBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is an early exit: the first null lookup breaks out while id still holds
    // the failing id, skips construction and reaches the throw. Lookups run from btnClose to view,
    // so if tvTitle and view are both absent the message names tvTitle only.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtText;
      // The generic lookup casts to the assigned type, so a view of another class under edtText
      // throws ClassCastException here instead of being reported as missing.
      TextInputEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tvDimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CiaDialogHeightFormBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          divider, edtText, tvDimension, tvTitle, view);
    }
    // getResourceName returns the package-qualified name of the failing id, so the message shows
    // which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
