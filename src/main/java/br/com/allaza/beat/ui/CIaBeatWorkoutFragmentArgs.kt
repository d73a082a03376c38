/*
 * Carries an optional CiaBeatBluetoothDevice under "device" and an optional CiaBeatModality under
 * "modality" between navigation destinations. toBundle and toSavedStateHandle write both values,
 * and fromBundle and fromSavedStateHandle read them into a new instance, so the keys on both sides
 * have to match. Each value is handled on its own, so one can be set while the other is null or
 * absent. For each type the code checks at run time whether it is Parcelable or Serializable, and
 * tries Parcelable first.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.model.CiaBeatModality
import java.io.Serializable

/**
 * Both fields default to null. When its type qualifies, a null field is still written under its
 * key and reads back as null.
 */
data class CIaBeatWorkoutFragmentArgs(
  val device: CiaBeatBluetoothDevice? = null,
  val modality: CiaBeatModality? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when a type implements both interfaces. A type that implements neither has
    // its key skipped, which fromBundle then reads as null.
    if (Parcelable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
      result.putParcelable("device", this.device as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
      result.putSerializable("device", this.device as Serializable?)
    }
    // The modality key follows the same order and skip rule as device, whether or not device was
    // written.
    if (Parcelable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
      result.putParcelable("modality", this.modality as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
      result.putSerializable("modality", this.modality as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
      result.set("device", this.device as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
      result.set("device", this.device as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
      result.set("modality", this.modality as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
      result.set("modality", this.modality as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CIaBeatWorkoutFragmentArgs {
      // Without this class loader the Bundle cannot rebuild Parcelable classes defined by the app,
      // so it is set before either get.
      bundle.classLoader = CIaBeatWorkoutFragmentArgs::class.java.classLoader
      val __device : CiaBeatBluetoothDevice?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
          __device = bundle.get("device") as CiaBeatBluetoothDevice?
        } else {
          throw UnsupportedOperationException(CiaBeatBluetoothDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __device  = null
      }
      val __modality : CiaBeatModality?
      if (bundle.containsKey("modality")) {
        if (Parcelable::class.java.isAssignableFrom(CiaBeatModality::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
          __modality = bundle.get("modality") as CiaBeatModality?
        } else {
          throw UnsupportedOperationException(CiaBeatModality::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __modality  = null
      }
      return CIaBeatWorkoutFragmentArgs(__device, __modality)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CIaBeatWorkoutFragmentArgs {
      val __device : CiaBeatBluetoothDevice?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
          __device = savedStateHandle.get<CiaBeatBluetoothDevice?>("device")
        } else {
          throw UnsupportedOperationException(CiaBeatBluetoothDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __device  = null
      }
      val __modality : CiaBeatModality?
      if (savedStateHandle.contains("modality")) {
        if (Parcelable::class.java.isAssignableFrom(CiaBeatModality::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
          __modality = savedStateHandle.get<CiaBeatModality?>("modality")
        } else {
          throw UnsupportedOperationException(CiaBeatModality::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __modality  = null
      }
      return CIaBeatWorkoutFragmentArgs(__device, __modality)
    }
  }
}
