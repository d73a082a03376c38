/*
 * Wraps the ciago_view_more_item layout, whose ConstraintLayout root must contain a MaterialButton
 * with id btnMore; inflate passes the inflated root to bind, which throws if that button is
 * absent.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;

import com.google.android.material.button.MaterialButton;

public final class CiagoViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  private CiagoViewMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMore) {
    this.rootView = rootView;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView, so the binding wraps the new root rather
   * than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CiagoViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ciago_view_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoViewMoreItemBinding bind(@NonNull View rootView) {
    // With only one required view, the block either returns after finding btnMore or breaks with
    // id still set to R.id.btnMore for the message.
    int id;
    missingId: {
      id = R.id.btnMore;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      return new CiagoViewMoreItemBinding((ConstraintLayout) rootView, btnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
