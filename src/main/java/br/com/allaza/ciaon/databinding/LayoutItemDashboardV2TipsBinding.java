/*
 * Binds a dashboard tip item, a LinearLayout holding a plain Button and two FontTextViews, to
 * typed fields. Both inflate overloads go through bind, which requires all three children in the
 * order button, description, title, and throws naming the first absent one; otherwise it returns a
 * binding whose fields never change.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutItemDashboardV2TipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonViewMore;

  @NonNull
  public final FontTextView descriptionTip;

  @NonNull
  public final FontTextView titleTip;

  private LayoutItemDashboardV2TipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonViewMore, @NonNull FontTextView descriptionTip,
      @NonNull FontTextView titleTip) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.descriptionTip = descriptionTip;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDashboardV2TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDashboardV2TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the tip root so bind gets it; addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_dashboard_v2_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDashboardV2TipsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so the view with this id must be a Button or
      // subclass; any other view type fails with a ClassCastException at this assignment rather
      // than a null check.
      id = R.id.button_view_more;
      Button buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.description_tip;
      FontTextView descriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTip == null) {
        break missingId;
      }

      // Checked last, so a missing title_tip is reported only when the button and description were
      // both found.
      id = R.id.title_tip;
      FontTextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout for this cast to succeed.
      return new LayoutItemDashboardV2TipsBinding((LinearLayout) rootView, buttonViewMore,
          descriptionTip, titleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
