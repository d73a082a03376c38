/*
 * Holds one integer per zone, read from JSON by Gson with constructor defaults of 0. It parcels
 * them as five plain ints without presence flags, since none is nullable.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaBeatZoneTime(
    @SerializedName("azul") val blue: Int = 0,
    @SerializedName("verde") val green: Int = 0,
    @SerializedName("amarelo") val yellow: Int = 0,
    @SerializedName("laranja") val orange: Int = 0,
    @SerializedName("vermelho") val red: Int = 0
) : Parcelable {

    /**
     * The order blue, green, yellow, orange, red must match the positional constructor arguments
     * in createFromParcel, or values would land in the wrong zones.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blue)
        parcel.writeInt(green)
        parcel.writeInt(yellow)
        parcel.writeInt(orange)
        parcel.writeInt(red)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatZoneTime> {
        override fun createFromParcel(parcel: Parcel): CiaBeatZoneTime {
            return CiaBeatZoneTime(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CiaBeatZoneTime?> {
            return arrayOfNulls(size)
        }
    }
}
