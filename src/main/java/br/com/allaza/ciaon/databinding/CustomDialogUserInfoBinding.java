/*
 * Binds the custom_dialog_user_info layout, whose CoordinatorLayout root holds a FontEditText and
 * a TextInputLayout, and keeps both as typed final fields. inflate creates the tree and delegates
 * to bind. bind looks up the edit field first and the input layout second. A binding exists only
 * once both are found; otherwise a NullPointerException names the first absent id.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class CustomDialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontEditText dialogNewValue;

  @NonNull
  public final TextInputLayout dialogTextInputLayout;

  private CustomDialogUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontEditText dialogNewValue, @NonNull TextInputLayout dialogTextInputLayout) {
    this.rootView = rootView;
    this.dialogNewValue = dialogNewValue;
    this.dialogTextInputLayout = dialogTextInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.custom_dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.dialog_newValue;
      FontEditText dialogNewValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewValue == null) {
        break missingId;
      }

      id = R.id.dialog_TextInputLayout;
      TextInputLayout dialogTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextInputLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a tree whose root is not a
      // CoordinatorLayout.
      return new CustomDialogUserInfoBinding((CoordinatorLayout) rootView, dialogNewValue,
          dialogTextInputLayout);
    }
    // getResourceName yields the full package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
