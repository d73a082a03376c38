/*
 * Binds a list row layout to its four views: the row's button, the image used as a selection mark
 * and the two text lines. bind resolves them by id in the order btnNew, radioButton,
 * tvDescription, tvName and throws on the first one that is absent; otherwise it wraps the
 * ConstraintLayout root.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds bluetooth_device_item: one heart-rate monitor row with its name, address and choice mark.
 */
public final class BluetoothDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNew;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private BluetoothDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNew,
      @NonNull ImageView radioButton,
      @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.radioButton = radioButton;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, a row inflated this way loses the layout_ attributes of its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the layout params for the root even though attach is
    // false. The view is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.bluetooth_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.btnNew;
      MaterialButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // radioButton is an ImageView, not a RadioButton, so it has no checked state of its own.
      return new BluetoothDeviceItemBinding((ConstraintLayout) rootView, btnNew, radioButton, tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a row layout without tvName fails with a message
    // ending in id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
