/*
 * Resolves three views from the banner layout, each as a final non-null field: the dot indicator
 * LinearLayout, a ProgressBar and a classic androidx ViewPager. Both inflate overloads pass the
 * root to bind. bind checks the three ids in order and throws NullPointerException naming the
 * first absent one.
 */
package br.com.allaza.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.allaza.banners.R;

/**
 * Binds the views of the cia_banner layout.
 */
public final class CiaBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  /**
   * Typed as the platform ProgressBar, unlike the core CircularProgressIndicator used by other
   * layouts.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * This is androidx.viewpager.widget.ViewPager, not ViewPager2, so it is driven by a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private CiaBannerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dotsLayout,
      @NonNull ProgressBar progressIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.progressIndicator = progressIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the ConstraintLayout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cia_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root's type must be ConstraintLayout for
      // the cast.
      return new CiaBannerBinding((ConstraintLayout) rootView, dotsLayout, progressIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
