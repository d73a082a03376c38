/*
 * Wraps the success_reserve_dialog layout so callers reach its root ConstraintLayout and five
 * named children through final fields instead of doing their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves the children in a fixed order and
 * constructs an instance only when every one is found. Otherwise it throws, naming the id that
 * failed, so a returned binding never holds a null field.
 */
package br.com.allaza.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.checkin.R;

public final class SuccessReserveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAditional;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes the constructor nothing that
   * is null.
   */
  private SuccessReserveDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivIcon, @NonNull TextView tvAditional, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvAditional = tvAditional;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessReserveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached. A non-null parent only supplies the root's layout
   * parameters. Passing attachToParent as true with a null parent fails at addView, so attaching
   * needs a real parent.
   */
  @NonNull
  public static SuccessReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_reserve_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessReserveDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by id.
    int id;
    // A break leaves this labelled block and skips the return. The throw below is therefore
    // reached only with id still set to the child whose lookup just returned null.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAditional;
      TextView tvAditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAditional == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout gives a ClassCastException, not the missing-view message.
      return new SuccessReserveDialogBinding((ConstraintLayout) rootView, btnOk, ivIcon,
          tvAditional, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
