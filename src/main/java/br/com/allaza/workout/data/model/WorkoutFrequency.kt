/*
 * Holds four integer counts keyed S1 to S4, an average and a times-per-week count, all nullable,
 * as Gson fills them from JSON. It can pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must walk the six fields in the same order. getMax
 * reduces the four counts to a single peak value.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutFrequency(
    @SerializedName("S1") val first: Int? = null,
    @SerializedName("S2") val second: Int? = null,
    @SerializedName("S3") val third: Int? = null,
    @SerializedName("S4") val fourth: Int? = null,
    @SerializedName("media") val media: Double? = null,
    @SerializedName("vezessemana") val timesWeek: Int? = null
) : Parcelable {

    // Highest of the four values, missing ones counted as zero
    fun getMax(): Int {
        // Nulls become 0 before comparing, so the result is never below 0: for 3, null, 5, 1 it is
        // 5, and for -2 with the rest null it is 0.
        val listInt = listOf(first ?: 0, second ?: 0, third ?: 0, fourth ?: 0)
        // The list always has four elements, so maxOrNull never returns null here and the fallback
        // never applies.
        return listInt.maxOrNull() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutFrequency> {
        override fun createFromParcel(parcel: Parcel): WorkoutFrequency {
            // Each field is read as a flag and then, only when the flag is nonzero, its value,
            // matching writeToParcel. Arguments evaluate left to right, so the reads follow the
            // write order. For first=3 the parcel holds 1 then 3; for null it holds only 0, and no
            // value is read.
            return WorkoutFrequency(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkoutFrequency?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (first == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(first)
        }

        if (second == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(second)
        }

        if (third == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(third)
        }

        if (fourth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fourth)
        }

        if (media == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(media)
        }

        if (timesWeek == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timesWeek)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
