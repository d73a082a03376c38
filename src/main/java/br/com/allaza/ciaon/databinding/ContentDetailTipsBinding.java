/*
 * Binds the content_detail_tips layout: a LinearLayout root with a title and a description
 * FontTextView. inflate builds the tree and passes it to bind. bind finds the description first,
 * then the title, and returns a binding only when both exist; otherwise it throws, naming the
 * first id that was missing.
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

public final class ContentDetailTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView txtDescriptionTip;

  @NonNull
  public final FontTextView txtTitleTip;

  private ContentDetailTipsBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView txtDescriptionTip, @NonNull FontTextView txtTitleTip) {
    this.rootView = rootView;
    this.txtDescriptionTip = txtDescriptionTip;
    this.txtTitleTip = txtTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attachment is done by the explicit addView, and
    // only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.content_detail_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is stored before it is searched for, so a break leaves id on the absent view. For
    // example, if txt_description_tip is missing, the title is never looked up and the message
    // names the description id.
    missingId: {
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

      // Both children were found at this point. The cast requires the root to be a LinearLayout.
      return new ContentDetailTipsBinding((LinearLayout) rootView, txtDescriptionTip, txtTitleTip);
    }
    // The failing int id is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
