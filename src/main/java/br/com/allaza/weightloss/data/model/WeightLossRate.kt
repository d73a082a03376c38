/*
 * Pairs an optional level label with an optional numeric rate, mapped from JSON by Gson and made
 * Parcelable.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossRate(
    @SerializedName("nivel")
    val level: String?,
    @SerializedName("taxa")
    val rate: Double?
) : Parcelable {
    /**
     * The level needs no flag because readString returns null when a null was written. Only the
     * rate carries a 0/1 flag before its Double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * The order must match the constructor: the level string first, then the rate flag and value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossRate> {
        override fun createFromParcel(parcel: Parcel): WeightLossRate {
            return WeightLossRate(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossRate?> {
            return arrayOfNulls(size)
        }
    }
}
