/*
 * Wraps a dialog layout whose root is a LinearLayout holding three buttons, and exposes them as
 * final fields so callers do no lookups of their own. Both inflate overloads end in bind, which
 * can also be called on a view inflated elsewhere. bind either returns an instance with every
 * button found or throws, so no instance ever carries a null field.
 */
package br.com.allaza.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.form.R;

/**
 * Binds the views of the cia_question_dialog_form layout.
 */
public final class CiaQuestionDialogFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnRemove;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private CiaQuestionDialogFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCamera, @NonNull Button btnRemove) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaQuestionDialogFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaQuestionDialogFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the returned view
    // is the layout's own root. Attaching, when asked for, is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cia_question_dialog_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaQuestionDialogFormBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first absent button,
    // checked in album, camera, remove order.
    missingId: {
      id = R.id.btnAlbum;
      Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      return new CiaQuestionDialogFormBinding((LinearLayout) rootView, btnAlbum, btnCamera,
          btnRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
