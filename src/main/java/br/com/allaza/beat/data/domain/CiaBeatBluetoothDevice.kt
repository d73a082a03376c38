/*
 * Holds a Bluetooth device's name, address and recent flag in a form that can travel through a
 * Parcel or be stored as JSON with Gson. Reading and writing the Parcel must keep the same field
 * order, and equality looks only at name and address.
 */
package br.com.allaza.beat.data.domain

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class CiaBeatBluetoothDevice(
    val name: String? = null,
    val address: String? = null,
    val isRecent: Boolean? = false
) : Parcelable {
    companion object {
        /**
         * isRecent is true when the given address matches the device's address.
         */
        fun fromBluetooth(
            device: BluetoothDevice,
            address: String? = null
        ): CiaBeatBluetoothDevice = CiaBeatBluetoothDevice(
            device.name,
            device.address,
            address == device.address
        )

        fun fromJson(json: String): CiaBeatBluetoothDevice {
            val gson = Gson()
            return gson.fromJson(json, CiaBeatBluetoothDevice::class.java)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CiaBeatBluetoothDevice> {
            override fun createFromParcel(parcel: Parcel) = CiaBeatBluetoothDevice(parcel)

            override fun newArray(size: Int): Array<CiaBeatBluetoothDevice?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads name and address, then a presence flag: a flag of 0 means isRecent was null, and
     * otherwise a second int holds the boolean.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
        },
    )

    /**
     * isRecent is ignored, so a device flagged as recent equals the same device without the flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CiaBeatBluetoothDevice
        if (name != other.name) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    fun toJson(): String = Gson().toJson(this)


    override fun describeContents() = 0

    /**
     * Writes isRecent as 0 for null, or as 1 followed by 1 or 0 for true or false, which is the
     * layout the private constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        if (isRecent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecent) 1 else 0)
        }
    }
}
