/*
 * Holds a dated weight sample that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckPoint(

    @SerializedName("data")
    val date: String,

    @SerializedName("peso")
    val weight: Double

) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and a null date string throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckPoint> {
        override fun createFromParcel(parcel: Parcel): CheckPoint {
            return CheckPoint(parcel)
        }

        override fun newArray(size: Int): Array<CheckPoint?> {
            return arrayOfNulls(size)
        }
    }

}
