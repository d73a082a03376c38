/*
 * Binds the timetable_detail_fragment layout: a btnClose image button, tvTitle and tvModality text
 * views, a TabLayout and a ViewPager under a ConstraintLayout root. Both inflate overloads end in
 * bind, which checks the five children in a fixed order. bind returns a binding only when all five
 * are found; otherwise it throws NullPointerException naming the first missing id. No tab or pager
 * setup is done here, and the texts are not filled in.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.allaza.timetable.R;

import com.google.android.material.tabs.TabLayout;

public final class TimetableDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewPager is the androidx.viewpager ViewPager, not ViewPager2, so code driving it must use
   * that class's PagerAdapter API.
   */
  @NonNull
  public final ViewPager viewPager;

  private TimetableDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TabLayout tabLayout, @NonNull TextView tvModality,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.tvModality = tvModality;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes a ConstraintLayout root.
      return new TimetableDetailFragmentBinding((ConstraintLayout) rootView, btnClose, tabLayout,
          tvModality, tvTitle, viewPager);
    }
    // Example: if tvTitle is the first missing view, id equals R.id.tvTitle here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
