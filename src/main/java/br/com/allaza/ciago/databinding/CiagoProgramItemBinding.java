/*
 * Wraps the program-item layout. inflate creates the tree, and bind collects the RecyclerView and
 * MaterialButton children by id into a holder whose fields never change after construction.
 * Lookups run in a fixed order, and the first missing id stops binding with an exception.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import com.google.android.material.button.MaterialButton;

public final class CiagoProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrograms;

  /**
   * Holds a MaterialButton, not a TextView, even though the group-item binding exposes a TextView
   * under this same id.
   */
  @NonNull
  public final MaterialButton tvProgram;

  private CiagoProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPrograms, @NonNull MaterialButton tvProgram) {
    this.rootView = rootView;
    this.rvPrograms = rvPrograms;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ciago_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoProgramItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still names the view that was not
    // found. For example, with rvPrograms present and tvProgram absent, the message ends with the
    // resource name of R.id.tvProgram.
    int id;
    missingId: {
      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      MaterialButton tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      // Unlike the group-item binding, the root is cast only after both children are found, so a
      // missing child is reported before a wrong root type.
      return new CiagoProgramItemBinding((ConstraintLayout) rootView, rvPrograms, tvProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
