/*
 * Holds an optional minimum and maximum weight, filled from JSON through the Gson keys shown and
 * passed between Android components as a Parcelable. Each nullable double goes into the parcel as
 * an int flag: 0 for null, or 1 followed by the value.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLimit (
        @SerializedName("minimo")
        val minimum: Double?,
        @SerializedName("maximo")
        val maximum: Double?
): Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so each flag is read just before its value. For
     * example, minimum null and maximum 80.0 are written as 0, 1, 80.0 and read back the same way.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minimum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(minimum)
        }
        if (maximum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(maximum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static Creator field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<WeightLimit> {
        override fun createFromParcel(parcel: Parcel): WeightLimit {
            return WeightLimit(parcel)
        }

        override fun newArray(size: Int): Array<WeightLimit?> {
            return arrayOfNulls(size)
        }
    }
}
