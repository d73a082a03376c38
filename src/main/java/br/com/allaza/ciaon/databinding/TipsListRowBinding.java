/*
 * Wraps R.layout.tips_list_row: a LinearLayout root holding a CircleImageView and two
 * FontTextViews. The inflate overloads create the tree and pass the root to bind. bind checks the
 * three children in a fixed order and builds the holder only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TipsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView icTip;

  @NonNull
  public final FontTextView txtDescriptionTip;

  @NonNull
  public final FontTextView txtTitleTip;

  private TipsListRowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView icTip,
      @NonNull FontTextView txtDescriptionTip, @NonNull FontTextView txtTitleTip) {
    this.rootView = rootView;
    this.icTip = icTip;
    this.txtDescriptionTip = txtDescriptionTip;
    this.txtTitleTip = txtTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout params during inflation. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tips_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsListRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order is ic_tip, txt_description_tip, txt_title_tip. Only the first missing
      // child is reported.
      id = R.id.ic_tip;
      CircleImageView icTip = ViewBindings.findChildViewById(rootView, id);
      if (icTip == null) {
        break missingId;
      }

      id = R.id.txt_description_tip;
      FontTextView txtDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionTip == null) {
        break missingId;
      }

      id = R.id.txt_title_tip;
      FontTextView txtTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTip == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not a missing-view error.
      return new TipsListRowBinding((LinearLayout) rootView, icTip, txtDescriptionTip, txtTitleTip);
    }
    // id is left at the failed constant. For example, if ic_tip is present but txt_description_tip
    // is not, the message names txt_description_tip and txt_title_tip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
