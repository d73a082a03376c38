/*
 * Binds the cia_parcel_activity layout, exposing a close ImageButton, a progress indicator, the
 * rvParcels list and a tvTitle text view. The single-argument inflate uses no parent, while the
 * three-argument form can add the root to a given parent after inflating it detached. Both then
 * call bind. bind requires all four children under a ConstraintLayout root and throws naming the
 * first missing one.
 */
package br.com.allaza.plan.databinding;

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

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.plan.R;

public final class CiaParcelActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an ImageButton. The lookup returns whatever view has the id, so a different view
   * class in the layout fails at runtime with a cast error rather than a null.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvParcels;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which guarantees none of the four views passed in is null.
   */
  private CiaParcelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView rvParcels, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressIndicator = progressIndicator;
    this.rvParcels = rvParcels;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaParcelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaParcelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The following check does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cia_parcel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaParcelActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The order btnClose, progressIndicator, rvParcels, tvTitle sets which view the error reports.
    // For example, with both btnClose and tvTitle missing, only btnClose is named.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvParcels;
      RecyclerView rvParcels = ViewBindings.findChildViewById(rootView, id);
      if (rvParcels == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even when all children were found.
      return new CiaParcelActivityBinding((ConstraintLayout) rootView, btnClose, progressIndicator,
          rvParcels, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
