/*
 * Carries the user's weight and height as strings and the desired and weekly weights as doubles,
 * passed between components as a Parcelable. Both doubles default to 0.0.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

data class WeightLossDTO(
        var weight:String? = null,
        var height: String? = null,
        var desiredWeight: Double = 0.0,
        var weekWeight: Double = 0.0
): Parcelable {
    /**
     * The strings need no flag because readString can return null. The doubles are always present,
     * so a missing value travels as 0.0 and not as null.
     */
    constructor(inputParcel: Parcel): this(
            inputParcel.readString(),
            inputParcel.readString(),
            inputParcel.readDouble(),
            inputParcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order weight, height, desiredWeight, weekWeight must stay aligned with the constructor's
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weight)
        parcel.writeString(height)
        parcel.writeDouble(desiredWeight)
        parcel.writeDouble(weekWeight)
    }

    companion object CREATOR : Parcelable.Creator<WeightLossDTO> {
        override fun createFromParcel(parcel: Parcel): WeightLossDTO {
            return WeightLossDTO(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossDTO?> {
            return arrayOfNulls(size)
        }
    }
}
