/*
 * Gives typed access to two RecyclerViews, rvFavorites and rvPerformeds, held in a
 * NestedScrollView root. inflate creates the layout and bind looks them up by id in that order.
 * The binding is built only if both exist, and the first missing one is reported in a
 * NullPointerException.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

public final class MyCiaGoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvPerformeds;

  private MyCiaGoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvFavorites, @NonNull RecyclerView rvPerformeds) {
    this.rootView = rootView;
    this.rvFavorites = rvFavorites;
    this.rvPerformeds = rvPerformeds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCiaGoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCiaGoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_cia_go_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCiaGoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The shared id variable records which lookup failed so the message after the block can name
    // it.
    missingId: {
      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.rvPerformeds;
      RecyclerView rvPerformeds = ViewBindings.findChildViewById(rootView, id);
      if (rvPerformeds == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView for this cast to succeed.
      return new MyCiaGoFragmentBinding((NestedScrollView) rootView, rvFavorites, rvPerformeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
