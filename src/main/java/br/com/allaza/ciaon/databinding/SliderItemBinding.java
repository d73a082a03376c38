/*
 * Wraps R.layout.slider_item: a CardView root containing one ImageView, slider_image_view. The
 * inflate overloads build the tree and pass the root to bind. bind exposes the root as cardView
 * and requires the image view to be present.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class SliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView sliderImageView;

  private SliderItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView sliderImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.sliderImageView = sliderImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemBinding bind(@NonNull View rootView) {
    // cardView is the root itself, cast here, so cardView and getRoot refer to the same object.
    CardView cardView = (CardView) rootView;

    int id = R.id.slider_image_view;
    // There is only one required child, so the check is inline rather than in a labeled block. Its
    // absence throws a NullPointerException whose message holds the resource name from
    // getResourceName.
    ImageView sliderImageView = ViewBindings.findChildViewById(rootView, id);
    if (sliderImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for the rootView field. A non-CardView root would already have failed
    // with ClassCastException at the first cast.
    return new SliderItemBinding((CardView) rootView, cardView, sliderImageView);
  }
}
