/*
 * Gives the device-list screen typed access to its close and confirm buttons, its RecyclerView and
 * its title. Create it with inflate, or with bind on a view that is already inflated. Either way
 * every field is filled, or an exception names the first view the layout lacks.
 */
package br.com.allaza.beat.databinding;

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

import br.com.allaza.beat.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds bluetooth_devices_fragment: the list of heart-rate monitors found nearby.
 */
public final class BluetoothDevicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvTitle;

  /**
   * The private constructor does no checks of its own; the non-null guarantee comes from bind.
   */
  private BluetoothDevicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnConfirm,
      @NonNull RecyclerView rvDevices,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvDevices = rvDevices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind needs. Attaching is done separately through addView.
    View root = inflater.inflate(R.layout.bluetooth_devices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDevicesFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after it can still read
    // which lookup failed.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      // Only the RecyclerView's presence is checked; nothing here gives it an adapter.
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast requires the layout's
      // root element to be a ConstraintLayout.
      return new BluetoothDevicesFragmentBinding((ConstraintLayout) rootView, btnClose, btnConfirm, rvDevices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
