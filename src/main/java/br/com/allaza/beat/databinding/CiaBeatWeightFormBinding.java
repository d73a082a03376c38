/*
 * Binds the cia_beat_weight_form layout in the same way. inflate creates the view tree without
 * attaching it, optionally adds it to parent, and hands the root to bind. bind resolves seven
 * child views by ID in a fixed order, then either returns an instance whose fields are all
 * non-null or throws, naming the first missing ID. The edtText field is typed as MaskedEditText,
 * so the view with that ID must be of that class or a subclass, or the lookup's cast fails.
 */
package br.com.allaza.beat.databinding;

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

import br.com.allaza.beat.R;
import br.com.allaza.form.MaskedEditText;

public final class CiaBeatWeightFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final MaskedEditText edtText;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with its arguments already checked for null.
   */
  private CiaBeatWeightFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull View divider,
      @NonNull MaskedEditText edtText, @NonNull TextView tvDimension, @NonNull TextView tvTitle,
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
  public static CiaBeatWeightFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatWeightFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; a
    // non-null parent only shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.cia_beat_weight_form, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatWeightFormBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still holding the missing ID;
    // for example, a layout lacking tvTitle passes the first five checks and the message names
    // tvTitle.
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
      MaskedEditText edtText = ViewBindings.findChildViewById(rootView, id);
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

      // rootView must itself be a ConstraintLayout; bind does not check its class before this
      // cast.
      return new CiaBeatWeightFormBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          divider, edtText, tvDimension, tvTitle, view);
    }
    // Builds the message from the resource name of the recorded ID and throws it as an unchecked
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
