/*
 * Wraps an optional duration in weeks, read from JSON through the Gson key shown, as a Parcelable.
 * A null count and a present count are told apart by a flag int written before the value.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossDuration (
        @SerializedName("semanas")
        val weeks: Int?
): Parcelable {
    /**
     * For example, 12 weeks is written as 1, 12 and null as a single 0. The second readInt runs
     * only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (weeks == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(weeks)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossDuration> {
        override fun createFromParcel(parcel: Parcel): WeightLossDuration {
            return WeightLossDuration(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossDuration?> {
            return arrayOfNulls(size)
        }
    }
}
