/*
 * Describes one record with height, weight, target weight, loss rate and end date, mapped from
 * JSON by Gson and carried as a Parcelable. Each of the four numeric fields goes out as an int
 * presence flag followed by its value. endDate relies on the Parcel string encoding to carry null,
 * so the reader and the writer stay paired field by field.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossItem(
    @SerializedName("altura")
    val height: Int?,
    @SerializedName("peso")
    val weight: Double?,
    @SerializedName("metapeso")
    val targetWeight: Double? = null,
    @SerializedName("taxaperda")
    val weightLossRate: Double? = null,
    @SerializedName("datafim")
    val endDate: String? = null
): Parcelable {
    /**
     * Reads in the writer's order. For example, a null height and a weight of 80.0 arrive as flag
     * 0, then flag 1, then the double 80.0, giving height null and weight 80.0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else parcel.writeInt(0)
        if (weight != null) {
            parcel.writeInt(1)
            parcel.writeDouble(weight)
        } else parcel.writeInt(0)
        if (targetWeight != null) {
            parcel.writeInt(1)
            parcel.writeDouble(targetWeight)
        } else parcel.writeInt(0)
        if (weightLossRate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(weightLossRate)
        } else parcel.writeInt(0)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossItem> {
        override fun createFromParcel(parcel: Parcel): WeightLossItem {
            return WeightLossItem(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossItem?> {
            return arrayOfNulls(size)
        }
    }
}
