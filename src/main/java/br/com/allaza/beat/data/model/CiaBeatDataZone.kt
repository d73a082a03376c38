/*
 * Pairs an optional graphic URL with optional zone times and makes them Parcelable, writing the
 * string first and then a flagged times object.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

data class CiaBeatDataZone(
    val graphicUrl: String? =null,
    val times: CiaBeatZoneTime? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the URL needs no presence flag, unlike times.
        parcel.writeString(graphicUrl)
        val times = times
        if (times == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            times.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatDataZone> {
        override fun createFromParcel(parcel: Parcel): CiaBeatDataZone {
            // Arguments are evaluated left to right, so the string is read before the flag,
            // matching the write order.
            return CiaBeatDataZone(
                parcel.readString(),
                if (parcel.readInt() == 0) null else CiaBeatZoneTime.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CiaBeatDataZone?> {
            return arrayOfNulls(size)
        }
    }
}
