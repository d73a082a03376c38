/*
 * Holds a title, a level and a text string, mapped from JSON by Gson and passed as a Parcelable.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossLevel(
    @SerializedName("titulo")
    val title: String?,
    @SerializedName("nivel")
    val level: String?,
    @SerializedName("texto")
    val text: String?
): Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. A null written by
     * writeString comes back as null, so no presence flags are needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(level)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossLevel> {
        override fun createFromParcel(parcel: Parcel): WeightLossLevel {
            return WeightLossLevel(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossLevel?> {
            return arrayOfNulls(size)
        }
    }
}
