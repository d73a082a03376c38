/*
 * Wraps R.layout.nav_header_dashboard: a LinearLayout root with seven referenced children, namely
 * an ImageView, a nested LinearLayout, two FontTextViews, a CircleImageView, a Switch and a
 * FontEditText. The inflate overloads create the tree and call bind. bind resolves all seven by id
 * in a fixed order and returns an immutable holder whose public fields expose them. Any absent
 * child stops binding with a NullPointerException that names its resource id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontEditText;
import br.com.allaza.ciaon.widgets.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewConfig;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final FontTextView nameUser;

  @NonNull
  public final FontTextView perfil;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Switch push;

  @NonNull
  public final FontEditText usertimepush;

  private NavHeaderDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewConfig, @NonNull LinearLayout llConfig,
      @NonNull FontTextView nameUser, @NonNull FontTextView perfil,
      @NonNull CircleImageView profileImage, @NonNull Switch push,
      @NonNull FontEditText usertimepush) {
    this.rootView = rootView;
    this.imageViewConfig = imageViewConfig;
    this.llConfig = llConfig;
    this.nameUser = nameUser;
    this.perfil = perfil;
    this.profileImage = profileImage;
    this.push = push;
    this.usertimepush = usertimepush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so layout attributes resolve, but attaching is left to addView
    // below. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The checks run in this order: imageViewConfig, llConfig, nameUser, perfil, profile_image,
      // push, usertimepush. The first failure decides the error message.
      id = R.id.imageViewConfig;
      ImageView imageViewConfig = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfig == null) {
        break missingId;
      }

      id = R.id.llConfig;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.nameUser;
      FontTextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.perfil;
      FontTextView perfil = ViewBindings.findChildViewById(rootView, id);
      if (perfil == null) {
        break missingId;
      }

      // The resource id is profile_image, while the field is profileImage. A rename in the layout
      // must change this constant, not the field.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.push;
      Switch push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.usertimepush;
      FontEditText usertimepush = ViewBindings.findChildViewById(rootView, id);
      if (usertimepush == null) {
        break missingId;
      }

      // The root is cast only after every child is found. If the root is not a LinearLayout, that
      // surfaces as ClassCastException.
      return new NavHeaderDashboardBinding((LinearLayout) rootView, imageViewConfig, llConfig,
          nameUser, perfil, profileImage, push, usertimepush);
    }
    // id still holds the failed constant. For example, if the first four lookups succeed but
    // profile_image is absent, the message names profile_image, and push and usertimepush are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
