/*
 * Gives typed access to the views of the activity_home layout. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a view that is already
 * inflated. bind looks up each required child by id and wraps the header view in its own
 * NavHeaderBinding. Only when every view is found does it call the private constructor. The root
 * must be a DrawerLayout and every listed id must exist beneath it, otherwise no binding is
 * returned.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.navigation.BottomNavigation;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The drawerLayout field holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ConstraintLayout ctRate;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding built by NavHeaderBinding.bind from the view found under R.id.include. The
   * header's children are reached through this object.
   */
  @NonNull
  public final NavHeaderBinding include;

  @NonNull
  public final BottomNavigation navigationComponent;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final TextView tvRateUs;

  /**
   * Private, so an instance exists only after bind has checked each view for null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull Button btnRate,
      @NonNull ConstraintLayout ctRate, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageView, @NonNull NavHeaderBinding include,
      @NonNull BottomNavigation navigationComponent,
      @NonNull ConstraintLayout navigationLayout,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvNavigation,
      @NonNull TextView tvRateUs) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.ctRate = ctRate;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.include = include;
    this.navigationComponent = navigationComponent;
    this.navigationLayout = navigationLayout;
    this.progressIndicator = progressIndicator;
    this.rvNavigation = rvNavigation;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still shapes the root's layout
    // params. Attaching happens in addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out of this labelled block
    // with id still naming the missing view, and the first gap stops all later lookups.
    missingId: {
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ctRate;
      ConstraintLayout ctRate = ViewBindings.findChildViewById(rootView, id);
      if (ctRate == null) {
        break missingId;
      }

      // The root itself becomes drawerLayout. This cast throws ClassCastException if the view is
      // not a DrawerLayout, but only after btnRate and ctRate were found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      NavHeaderBinding binding_include = NavHeaderBinding.bind(include);

      id = R.id.navigationComponent;
      BottomNavigation navigationComponent = ViewBindings.findChildViewById(rootView, id);
      if (navigationComponent == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvNavigation;
      RecyclerView rvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigation == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, btnRate, ctRate, drawerLayout,
          imageView, binding_include, navigationComponent, navigationLayout, progressIndicator,
          rvNavigation, tvRateUs);
    }
    // Example: if btnRate is found but ctRate is not, id holds R.id.ctRate. The message then ends
    // with a resource name of the form package:id/ctRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
