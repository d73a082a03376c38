/*
 * Binds the fragment_tutorial layout: a FrameLayout root with an AppCompatImageView, a FontButton
 * and a FontTextView. bind resolves the three ids in that order and throws with the first missing
 * one's resource name, so a returned binding has every field set.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgbackgound;

  @NonNull
  public final FontButton skip;

  @NonNull
  public final FontTextView textItem;

  /**
   * Private; instances come only from bind, after each view has passed its null check.
   */
  private FragmentTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgbackgound, @NonNull FontButton skip,
      @NonNull FontTextView textItem) {
    this.rootView = rootView;
    this.imgbackgound = imgbackgound;
    this.skip = skip;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.imgbackgound;
      AppCompatImageView imgbackgound = ViewBindings.findChildViewById(rootView, id);
      if (imgbackgound == null) {
        break missingId;
      }

      id = R.id.skip;
      FontButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textItem;
      FontTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a root of another type throws ClassCastException
      // only after all three lookups succeed.
      return new FragmentTutorialBinding((FrameLayout) rootView, imgbackgound, skip, textItem);
    }
    // For example, with imgbackgound present and skip absent, id is R.id.skip here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
