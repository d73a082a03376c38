/*
 * Binds the contact form layout: three buttons, four ConstraintLayout sections, a masked text
 * input, three image views, two spinners, a progress indicator and six text views. bind walks
 * twenty IDs under the root in a fixed order and builds the binding only when all are found, so
 * every public field is non-null on a returned instance. A missing ID stops the walk and throws
 * with that ID's resource name. Both inflate overloads inflate the layout unattached and then
 * delegate to bind.
 */
package br.com.allaza.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.contact.R;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.form.MaskedEditText;

@SuppressWarnings("unused")
public final class CiaFragmentContactBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view passed to bind, cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCallUs and btnSend are plain Buttons while btnClose is an ImageButton, so the text APIs
   * apply only to the first two.
   */
  @NonNull
  public final Button btnCallUs;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  /**
   * The ct fields are typed as ConstraintLayout, so if the layout puts a different container type
   * at these IDs, bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout ctDepartment;

  @NonNull
  public final ConstraintLayout ctReason;

  @NonNull
  public final ConstraintLayout ctTerms;

  @NonNull
  public final ConstraintLayout ctUnit;

  /**
   * Typed as the form package's MaskedEditText, so its own API is available without casting.
   */
  @NonNull
  public final MaskedEditText edtText;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final TextView lbDepartment;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Spinner spDepartment;

  @NonNull
  public final Spinner spReason;

  /**
   * Only spDepartment and spReason are Spinners; spUnit is bound as a TextView, so Spinner methods
   * cannot be called on it.
   */
  @NonNull
  public final TextView spUnit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the root first, then the views in the same order bind finds them.
   */
  private CiaFragmentContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCallUs,
      @NonNull ImageButton btnClose, @NonNull Button btnSend,
      @NonNull ConstraintLayout ctDepartment, @NonNull ConstraintLayout ctReason,
      @NonNull ConstraintLayout ctTerms, @NonNull ConstraintLayout ctUnit,
      @NonNull MaskedEditText edtText, @NonNull ImageView ivArrowDown2,
      @NonNull ImageView ivArrowDown3, @NonNull ImageView ivContact,
      @NonNull TextView lbDepartment, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull Spinner spDepartment, @NonNull Spinner spReason, @NonNull TextView spUnit,
      @NonNull TextView tvMessage, @NonNull TextView tvReason, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.ctDepartment = ctDepartment;
    this.ctReason = ctReason;
    this.ctTerms = ctTerms;
    this.ctUnit = ctUnit;
    this.edtText = edtText;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivArrowDown3 = ivArrowDown3;
    this.ivContact = ivContact;
    this.lbDepartment = lbDepartment;
    this.progressIndicator = progressIndicator;
    this.spDepartment = spDepartment;
    this.spReason = spReason;
    this.spUnit = spUnit;
    this.tvMessage = tvMessage;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaFragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent before
    // bind runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cia_fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaFragmentContactBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the labeled block can report it.
    int id;
    missingId: {
      // Order matters only for the error: if btnSend and tvUnit are both missing, btnSend is
      // reported, since the lookups stop at the first null.
      id = R.id.btnCallUs;
      Button btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ctDepartment;
      ConstraintLayout ctDepartment = ViewBindings.findChildViewById(rootView, id);
      if (ctDepartment == null) {
        break missingId;
      }

      id = R.id.ctReason;
      ConstraintLayout ctReason = ViewBindings.findChildViewById(rootView, id);
      if (ctReason == null) {
        break missingId;
      }

      id = R.id.ctTerms;
      ConstraintLayout ctTerms = ViewBindings.findChildViewById(rootView, id);
      if (ctTerms == null) {
        break missingId;
      }

      id = R.id.ctUnit;
      ConstraintLayout ctUnit = ViewBindings.findChildViewById(rootView, id);
      if (ctUnit == null) {
        break missingId;
      }

      id = R.id.edtText;
      MaskedEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.ivArrowDown2;
      ImageView ivArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown2 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown3;
      ImageView ivArrowDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown3 == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.lbDepartment;
      TextView lbDepartment = ViewBindings.findChildViewById(rootView, id);
      if (lbDepartment == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // Typed as the core ui CircularProgressIndicator; any other view type at this ID would fail
      // the cast.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.spDepartment;
      Spinner spDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spDepartment == null) {
        break missingId;
      }

      id = R.id.spReason;
      Spinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.spUnit;
      TextView spUnit = ViewBindings.findChildViewById(rootView, id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only with all twenty views found; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new CiaFragmentContactBinding((ConstraintLayout) rootView, btnCallUs, btnClose, btnSend,
          ctDepartment, ctReason, ctTerms, ctUnit, edtText, ivArrowDown2, ivArrowDown3, ivContact,
          lbDepartment, progressIndicator, spDepartment, spReason, spUnit, tvMessage, tvReason,
          tvTitle, tvUnit);
    }
    // The message uses the full resource name, such as <package>:id/tvUnit, rather than the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
