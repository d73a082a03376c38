/*
 * Binds the custom_avatar_dialog layout and exposes its three Button views, btnAlbum, btnCamera
 * and btnRemove, along with the ConstraintLayout root. inflate always passes the new root to bind.
 * bind resolves the buttons in that order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always holds all three buttons.
 */
package br.com.allaza.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.account.R;

public final class CustomAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnRemove;

  private CustomAvatarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCamera, @NonNull Button btnRemove) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so root is the dialog's own root
    // view, the one bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.custom_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAvatarDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out with id naming that button. If btnCamera and btnRemove are both
    // absent, only btnCamera is reported.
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

      // Construction happens only after all three buttons are found. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CustomAvatarDialogBinding((ConstraintLayout) rootView, btnAlbum, btnCamera,
          btnRemove);
    }
    // The exception message carries the full resource name of whichever button id broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
