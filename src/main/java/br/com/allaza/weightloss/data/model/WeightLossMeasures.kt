/*
 * Pairs an integer height with a nested WeightLossActual weight, mapped from JSON by Gson and
 * carried as a Parcelable.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossMeasures(
        @SerializedName("altura")
        val height: Int?,
        @SerializedName("peso")
        val weight: WeightLossActual?
): Parcelable {
    /**
     * Reads the height flag and value first, then the weight flag, matching writeToParcel. The
     * weight is rebuilt by WeightLossActual's own CREATOR only when its flag is 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else WeightLossActual.CREATOR.createFromParcel(parcel)
    )

    /**
     * A null height writes only 0, so the next int read is already the weight flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else parcel.writeInt(0)
        if (weight != null) {
            parcel.writeInt(1)
            weight.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossMeasures> {
        override fun createFromParcel(parcel: Parcel): WeightLossMeasures {
            return WeightLossMeasures(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossMeasures?> {
            return arrayOfNulls(size)
        }
    }
}
