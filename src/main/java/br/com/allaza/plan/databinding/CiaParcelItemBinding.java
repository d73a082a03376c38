/*
 * Binds the cia_parcel_item layout, giving direct access to four text views: tvAmount, tvDate,
 * tvMethod and tvParcel. The inflate overloads inflate the layout unattached, add it to the parent
 * only on request, and then call bind. bind resolves the views in order and constructs the binding
 * once all are found. A missing view makes it throw with that view's resource name, so callers
 * never see a half-filled binding.
 */
package br.com.allaza.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.plan.R;

public final class CiaParcelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvParcel;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private CiaParcelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvMethod, @NonNull TextView tvParcel) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMethod = tvMethod;
    this.tvParcel = tvParcel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the layout params here. Attachment is a separate step
    // below, which throws at addView if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.cia_parcel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaParcelItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Views are checked as tvAmount, tvDate, tvMethod, tvParcel. If tvDate and tvParcel are both
    // missing, tvDate is hit first, so it alone is named.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvParcel;
      TextView tvParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new CiaParcelItemBinding((ConstraintLayout) rootView, tvAmount, tvDate, tvMethod,
          tvParcel);
    }
    // The id kept from the failed lookup is resolved to its package:type/entry name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
