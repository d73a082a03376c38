/*
 * Builds the navigation requests used to leave the free training screen. Two destinations need no
 * data and use only an action id. The workout destination carries an optional device and modality,
 * packed into a Bundle each time arguments is read. Callers hand the returned NavDirections to a
 * NavController, and nothing is kept between calls.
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

class CiaBeatFreeTrainingFragmentDirections private constructor() {
    companion object {
        fun actionToBluetoothDevicesFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_to_BluetoothDevicesFragment
        )

        /**
         * Both arguments default to null, so a call with no arguments still gives a usable
         * direction whose bundle carries null values.
         */
        fun actionToCiaBeatWorkoutFragment(
            device: CiaBeatBluetoothDevice? = null,
            modality: CiaBeatModality? = null
        ): NavDirections = ActionToCiaBeatWorkoutFragment(device, modality)

        fun actionToCiaBeatModalitiesFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_to_ciaBeatModalitiesFragment
        )
    }

    /**
     * Being a data class, two instances with equal device and modality compare equal.
     */
    private data class ActionToCiaBeatWorkoutFragment(
        val device: CiaBeatBluetoothDevice? = null,
        val modality: CiaBeatModality? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_ciaBeatWorkoutFragment
        /**
         * A fresh Bundle is built on every read, not cached.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() = Bundle().apply {
                // The runtime type check picks putParcelable when the device class implements
                // Parcelable, otherwise putSerializable. If it is neither, the "device" key is
                // left out entirely, while a null device is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
                    putParcelable("device", this@ActionToCiaBeatWorkoutFragment.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CiaBeatBluetoothDevice::class.java)) {
                    putSerializable("device", this@ActionToCiaBeatWorkoutFragment.device as Serializable?)
                }
                // The same rule applies to modality, under the key "modality".
                if (Parcelable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
                    putParcelable("modality", this@ActionToCiaBeatWorkoutFragment.modality as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CiaBeatModality::class.java)) {
                    putSerializable("modality", this@ActionToCiaBeatWorkoutFragment.modality as Serializable?)
                }
            }
    }
}
