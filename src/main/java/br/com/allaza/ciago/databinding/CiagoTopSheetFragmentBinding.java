/*
 * Holds typed references to the fifteen child views of the ciago_top_sheet_fragment layout plus
 * its ConstraintLayout root, so callers reach them without repeated findViewById calls. Both
 * inflate overloads inflate that layout and hand its root to bind. bind looks up every required id
 * and builds an instance only when all of them are present; otherwise it throws, naming the first
 * id it could not find.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import com.google.android.material.button.MaterialButton;

public final class CiagoTopSheetFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view passed to it before storing
   * it here, so a root that is not a ConstraintLayout fails with ClassCastException and no
   * instance is created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout contentCode;

  /**
   * The eight code fields are separate references rather than an array. bind requires each of
   * edtCode1 to edtCode8 and checks them in numeric order, so the lowest-numbered missing one is
   * the one reported.
   */
  @NonNull
  public final AppCompatEditText edtCode1;

  @NonNull
  public final AppCompatEditText edtCode2;

  @NonNull
  public final AppCompatEditText edtCode3;

  @NonNull
  public final AppCompatEditText edtCode4;

  @NonNull
  public final AppCompatEditText edtCode5;

  @NonNull
  public final AppCompatEditText edtCode6;

  @NonNull
  public final AppCompatEditText edtCode7;

  @NonNull
  public final AppCompatEditText edtCode8;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Typed as plain View, so any view class at R.id.separator satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvInsertCode;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null.
   */
  private CiagoTopSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayout contentCode,
      @NonNull AppCompatEditText edtCode1, @NonNull AppCompatEditText edtCode2,
      @NonNull AppCompatEditText edtCode3, @NonNull AppCompatEditText edtCode4,
      @NonNull AppCompatEditText edtCode5, @NonNull AppCompatEditText edtCode6,
      @NonNull AppCompatEditText edtCode7, @NonNull AppCompatEditText edtCode8,
      @NonNull MaterialButton materialButton, @NonNull View separator,
      @NonNull TextView tvInsertCode, @NonNull TextView tvSite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentCode = contentCode;
    this.edtCode1 = edtCode1;
    this.edtCode2 = edtCode2;
    this.edtCode3 = edtCode3;
    this.edtCode4 = edtCode4;
    this.edtCode5 = edtCode5;
    this.edtCode6 = edtCode6;
    this.edtCode7 = edtCode7;
    this.edtCode8 = edtCode8;
    this.materialButton = materialButton;
    this.separator = separator;
    this.tvInsertCode = tvInsertCode;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and has no parent to build layout params
   * from; the caller must attach getRoot() itself.
   */
  @NonNull
  public static CiagoTopSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static CiagoTopSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes this call return the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.ciago_top_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, provided its root is a
   * ConstraintLayout containing every required id.
   */
  @NonNull
  public static CiagoTopSheetFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, it still
    // holds the id of the missing view.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception.
    // Only a complete set of views reaches the return.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById is generic, so its result is cast to ImageButton at this assignment. A
      // view of another class at this id throws ClassCastException here rather than yielding null.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contentCode;
      LinearLayout contentCode = ViewBindings.findChildViewById(rootView, id);
      if (contentCode == null) {
        break missingId;
      }

      id = R.id.edtCode1;
      AppCompatEditText edtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode1 == null) {
        break missingId;
      }

      id = R.id.edtCode2;
      AppCompatEditText edtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode2 == null) {
        break missingId;
      }

      id = R.id.edtCode3;
      AppCompatEditText edtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode3 == null) {
        break missingId;
      }

      id = R.id.edtCode4;
      AppCompatEditText edtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode4 == null) {
        break missingId;
      }

      id = R.id.edtCode5;
      AppCompatEditText edtCode5 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode5 == null) {
        break missingId;
      }

      id = R.id.edtCode6;
      AppCompatEditText edtCode6 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode6 == null) {
        break missingId;
      }

      id = R.id.edtCode7;
      AppCompatEditText edtCode7 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode7 == null) {
        break missingId;
      }

      id = R.id.edtCode8;
      AppCompatEditText edtCode8 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode8 == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvInsertCode;
      TextView tvInsertCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertCode == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CiagoTopSheetFragmentBinding((ConstraintLayout) rootView, btnClose, contentCode,
          edtCode1, edtCode2, edtCode3, edtCode4, edtCode5, edtCode6, edtCode7, edtCode8,
          materialButton, separator, tvInsertCode, tvSite, tvTitle);
    }
    // Example: if edtCode5 is absent, id equals R.id.edtCode5 here, getResourceName yields a name
    // of the form <package>:id/edtCode5, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout therefore fails at bind time instead of leaving null in a @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
