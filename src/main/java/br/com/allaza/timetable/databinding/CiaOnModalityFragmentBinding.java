/*
 * Binds the on-modality fragment layout, exposing a progress indicator, a RecyclerView and two
 * text views. bind resolves the four children once under the ConstraintLayout root and stops at
 * the first absent one; inflate reaches bind after building the tree.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.timetable.R;

public final class CiaOnModalityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The class comes from the core ui module; the layout's loader view must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvModalities;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvHoliday;

  private CiaOnModalityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvModalities,
      @NonNull TextView tvEmptyState, @NonNull TextView tvHoliday) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvModalities = rvModalities;
    this.tvEmptyState = tvEmptyState;
    this.tvHoliday = tvHoliday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaOnModalityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaOnModalityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the add below attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cia_on_modality_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaOnModalityFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is loader, rvModalities, tvEmptyState, tvHoliday; with rvModalities and
    // tvHoliday both absent, only rvModalities is named.
    missingId: {
      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvModalities;
      RecyclerView rvModalities = ViewBindings.findChildViewById(rootView, id);
      if (rvModalities == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type passes all lookups and then
      // fails this cast.
      return new CiaOnModalityFragmentBinding((ConstraintLayout) rootView, loader, rvModalities,
          tvEmptyState, tvHoliday);
    }
    // The message is the fixed prefix followed by the id's package-qualified resource name, thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
