/*
 * Holds a date and points pair that Gson fills from the JSON keys "data" and "pontos", and lets it
 * travel between Android components as a Parcelable by writing and reading the two fields in the
 * same order.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaBeatPoint(
    @SerializedName("data")
    val date: String,

    @SerializedName("pontos")
    val points: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatPoint> {
        override fun createFromParcel(parcel: Parcel): CiaBeatPoint {
            // The `!!` relies on writeToParcel having written a non-null date, which holds because
            // date is non-nullable.
            return CiaBeatPoint(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CiaBeatPoint?> {
            return arrayOfNulls(size)
        }
    }
}
