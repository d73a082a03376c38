/*
 * Binds the custom_dialog layout, a RelativeLayout root holding four required Button children, and
 * exposes each as a final field. inflate builds the tree from the layout and hands it to bind.
 * bind looks up every button in a fixed order and either builds the binding or stops at the first
 * absent one. The fields never change after construction, so a binding stays tied to the one view
 * tree it was built from.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPhotoAlbum;

  @NonNull
  public final Button btnRemovePhoto;

  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnCancel, @NonNull Button btnPhotoAlbum, @NonNull Button btnRemovePhoto) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.btnRemovePhoto = btnRemovePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout parameters without attaching
    // it; the explicit addView below then does the attach, only when asked.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // Example: if btn_cancel is absent, id holds R.id.btn_cancel when the break reaches the
      // throw, so the message names btn_cancel and the last two buttons are never looked up.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo_album;
      Button btnPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.btn_remove_photo;
      Button btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      return new CustomDialogBinding((RelativeLayout) rootView, btnCamera, btnCancel,
          btnPhotoAlbum, btnRemovePhoto);
    }
    // Reached only through a break, with id holding the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
