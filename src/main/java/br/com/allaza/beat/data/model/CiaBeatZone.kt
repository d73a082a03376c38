/*
 * Models a response carrying a graph URL and zone times, mapped from JSON keys by Gson. It parcels
 * them as the URL string, then a presence flag and, when present, the nested zone times.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaBeatZone(
    @SerializedName("graf_url") val graphUrl: String? = null,
    @SerializedName("tempos") val zoneTimes: CiaBeatZoneTimes? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(graphUrl)
        val zoneTimes = zoneTimes
        if (zoneTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zoneTimes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatZone> {
        /**
         * Reads in write order: the URL string, then a flag where 0 means null zone times and any
         * other value means the nested object follows.
         */
        override fun createFromParcel(parcel: Parcel): CiaBeatZone {
            return CiaBeatZone(
                parcel.readString(),
                if (parcel.readInt() == 0) null else CiaBeatZoneTimes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CiaBeatZone?> {
            return arrayOfNulls(size)
        }
    }
}
