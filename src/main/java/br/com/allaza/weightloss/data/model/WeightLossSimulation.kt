/*
 * Wraps one optional WeightLossData, taken from the JSON key message, and parcels it as an int
 * flag followed, only when present, by that object's own parcel data.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossSimulation(
    @SerializedName("message")
    val weightLossData: WeightLossData?
) : Parcelable {
    class Creator : Parcelable.Creator<WeightLossSimulation> {
        override fun createFromParcel(parcel: Parcel) = WeightLossSimulation(
            if (parcel.readInt() == 0) null else WeightLossData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<WeightLossSimulation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightLossSimulation> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (weightLossData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weightLossData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0
}
