/*
 * Provides the two navigation actions leaving the class screen. One takes no arguments and goes to
 * the Bluetooth devices screen. The other goes to the workout screen with an optional device and
 * modality, written under the "device" and "modality" keys that
 * CIaBeatWorkoutFragmentArgs.fromBundle reads, so those keys must stay in step.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.beat.R
import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.model.CiaBeatModality
import java.io.Serializable

class CiaBeatClassFragmentDirections private constructor() {
  private data class ActionToCiaBeatWorkoutFragment(
    val device: CiaBeatBluetoothDevice? = null,
    val modality: CiaBeatModality? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ciaBeatWorkoutFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
          result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
          result.putSerializable("device", this.device as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
          result.putParcelable("modality", this.modality as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
          result.putSerializable("modality", this.modality as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle.
     */
    fun actionBluetoothDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_BluetoothDevicesFragment)

    fun actionToCiaBeatWorkoutFragment(
      device: CiaBeatBluetoothDevice? = null,
      modality: CiaBeatModality? = null
    ): NavDirections = ActionToCiaBeatWorkoutFragment(device, modality)
  }
}
