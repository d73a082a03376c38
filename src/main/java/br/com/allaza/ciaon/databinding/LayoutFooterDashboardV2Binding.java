/*
 * Binds the dashboard footer layout, a LinearLayout holding a FrameLayout and a FontButton, to
 * typed fields. Both inflate overloads go through bind, which needs both children and otherwise
 * throws a NullPointerException naming the first one not found.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;

public final class LayoutFooterDashboardV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dashboardFooterV2;

  @NonNull
  public final FontButton moreTipsV2;

  private LayoutFooterDashboardV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dashboardFooterV2, @NonNull FontButton moreTipsV2) {
    this.rootView = rootView;
    this.dashboardFooterV2 = dashboardFooterV2;
    this.moreTipsV2 = moreTipsV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the footer root, not the parent; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_footer_dashboard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterDashboardV2Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The FrameLayout is checked before the button, so when both are absent the message names
      // dashboard_footer_V2, not more_tips_v2.
      id = R.id.dashboard_footer_V2;
      FrameLayout dashboardFooterV2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFooterV2 == null) {
        break missingId;
      }

      id = R.id.more_tips_v2;
      FontButton moreTipsV2 = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsV2 == null) {
        break missingId;
      }

      // The cast requires the footer layout's root to be a LinearLayout, or a ClassCastException
      // is thrown after both lookups succeed.
      return new LayoutFooterDashboardV2Binding((LinearLayout) rootView, dashboardFooterV2,
          moreTipsV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
