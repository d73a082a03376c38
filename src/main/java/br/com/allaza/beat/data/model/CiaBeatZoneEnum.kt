/*
 * Lists the five heart-rate zones, each with a one-letter label, and parcels a zone as its
 * constant name.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

enum class CiaBeatZoneEnum(val label: String) : Parcelable {
    BLUE("Z"),
    GREEN("E"),
    YELLOW("A"),
    ORANGE("L"),
    RED("O");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatZoneEnum> {
        /**
         * valueOf needs an exact constant name: a null string fails at !!, and an unknown name
         * throws IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): CiaBeatZoneEnum {
            return CiaBeatZoneEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CiaBeatZoneEnum?> {
            return arrayOfNulls(size)
        }
    }
}
