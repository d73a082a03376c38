/*
 * Gives typed access to the views of the block-of-programs layout. Both inflate overloads end in
 * bind: the short one passes a null parent, and the long one inflates without attaching, adds the
 * view to the parent only when asked, then looks up each child by id. bind checks the six required
 * views in a fixed order. It either builds the binding with all of them or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import br.com.allaza.ciago.R;

/**
 * Binding for R.layout.ciago_block_fragment (a block of programs: CiaGoBlockFragment and MyCiaGoBlockFragment).
 */
public final class CiagoBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ConstraintLayout ctFilter;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  private CiagoBlockFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull MaterialButton btnReset, @NonNull ConstraintLayout ctFilter, @NonNull RecyclerView rvPrograms, @NonNull TextView tvFilter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.ctFilter = ctFilter;
    this.rvPrograms = rvPrograms;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps root as the inflated layout
    // itself. With true, LayoutInflater would return the parent instead, and bind would then cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.ciago_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoBlockFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing.
    int id;
    // The labelled block works as an early exit: any missing view jumps to the throw below, and
    // only a complete set reaches the return.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ctFilter;
      ConstraintLayout ctFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctFilter == null) {
        break missingId;
      }

      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // makes bind throw ClassCastException here.
      return new CiagoBlockFragmentBinding((ConstraintLayout) rootView, btnClose, btnReset, ctFilter, rvPrograms, tvFilter, tvTitle);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in "id/btnReset"
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
