/*
 * Holds numeric and text fields that Gson fills from the JSON keys in the SerializedName
 * annotations, and lets the object pass through an Android Parcel. writeToParcel flattens the
 * fields, and the Parcel constructor, reached through CREATOR, rebuilds them. Both must keep the
 * same field order and encoding.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FastTraining(
    @SerializedName("peso") val weight: Double? = null,
    @SerializedName("altura") val height: Double? = null,
    @SerializedName("nivel") val level: String? = null,
    @SerializedName("parcelamento") val parcel: String? = null,
    @SerializedName("diassemana") val period: String? = null,
    @SerializedName("objetivo") val objective: Int? = null
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. Each nullable number is preceded
     * by an int flag, and 0 means null. For example, a weight of 72.5 arrives as 1 then 72.5,
     * while a missing weight is just 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * The parameter is not named parcel because that name belongs to the parcel property, which is
     * written below. The trailing Unit makes the with block return what the override requires.
     */
    override fun writeToParcel(writeThisToParcel: Parcel, flags: Int) = with(writeThisToParcel) {
        when (weight) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(weight)
            }
        }
        when (height) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(height)
            }
        }
        // writeString accepts null, so the three strings need no presence flag.
        writeString(level)
        writeString(parcel)
        writeString(period)
        when (objective) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(objective)
            }
        }
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the framework finds it by that name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<FastTraining> {
        override fun createFromParcel(parcel: Parcel): FastTraining {
            return FastTraining(parcel)
        }

        override fun newArray(size: Int): Array<FastTraining?> {
            return arrayOfNulls(size)
        }
    }

}
