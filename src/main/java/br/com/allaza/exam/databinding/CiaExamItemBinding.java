/*
 * Wraps the cia_exam_item layout. inflate builds the view tree and hands it to bind, which
 * requires btnNew, divider and tvName among the root's children and stores them with the root in
 * an immutable holder. A missing view ends bind with a NullPointerException carrying its resource
 * name.
 */
package br.com.allaza.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.exam.R;

public final class CiaExamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNew;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  private CiaExamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNew,
      @NonNull View divider, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.divider = divider;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView rather than by the inflater, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.cia_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaExamItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error path with id still naming the view just searched; btnNew
    // is tried first.
    missingId: {
      id = R.id.btnNew;
      ImageButton btnNew = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and each view the declared type, or the casts throw.
      return new CiaExamItemBinding((ConstraintLayout) rootView, btnNew, divider, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
