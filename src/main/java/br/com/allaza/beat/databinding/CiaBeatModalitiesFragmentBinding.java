/*
 * Binds the layout that holds a close ImageButton, a confirm MaterialButton and a SearchComponent
 * under a ConstraintLayout root. bind requires all three ids, looks them up in that order and
 * throws on the first one missing. inflate inflates the layout detached, adds it to a parent if
 * asked, then calls bind.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import br.com.allaza.search.SearchComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binds cia_beat_modalities_fragment: the searchable list of activities and its buttons.
 */
public final class CiaBeatModalitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The binding only holds this SearchComponent reference and sets nothing on it.
   */
  @NonNull
  public final SearchComponent searchComponent;

  private CiaBeatModalitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnConfirm,
      @NonNull SearchComponent searchComponent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.searchComponent = searchComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaBeatModalitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatModalitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.cia_beat_modalities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatModalitiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's id for the message below.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.searchComponent;
      // If the view under this id is not a SearchComponent, the assignment throws
      // ClassCastException instead of the missing-view error.
      SearchComponent searchComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchComponent == null) {
        break missingId;
      }

      return new CiaBeatModalitiesFragmentBinding((ConstraintLayout) rootView, btnClose, btnConfirm, searchComponent);
    }
    // A layout without btnConfirm, for example, fails here with a message ending in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
