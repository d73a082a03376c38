/*
 * Groups a WeightLimit, a WeekLimit and a WeightLossDuration, mapped from JSON by Gson and carried
 * as a Parcelable. Each nested object is written after an int flag, 1 when present and 0 when
 * null, and then serializes itself into the same parcel. The nested formats therefore sit inline,
 * one after another.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossLimits(
    @SerializedName("peso")
    val weightLimit: WeightLimit?,
    @SerializedName("semanas")
    val weekLimit: WeekLimit?,
    @SerializedName("duracao")
    val duration: WeightLossDuration?
): Parcelable {
    /**
     * Each flag must be read before the matching CREATOR call. If a nested reader consumes a
     * different amount than its writer produced, the objects after it are read from the wrong
     * position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else WeightLimit.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeekLimit.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeightLossDuration.CREATOR.createFromParcel(parcel)
)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (weightLimit != null) {
            parcel.writeInt(1)
            weightLimit.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (weekLimit != null) {
            parcel.writeInt(1)
            weekLimit.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (duration != null) {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossLimits> {
        override fun createFromParcel(parcel: Parcel): WeightLossLimits {
            return WeightLossLimits(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossLimits?> {
            return arrayOfNulls(size)
        }
    }
}
