/*
 * Holds a suggested value and an optional list of rates, mapped from JSON keys by Gson
 * annotations, and converts them to and from an Android Parcel. Each nullable field is written as
 * an int flag (0 for null, 1 for present) followed by its data. The Creator reads the same fields
 * in the same order, so both sides must change together.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossRates(
    @SerializedName("sugerida")
    val suggested: Double?,
    @SerializedName("taxas")
    val rates: List<WeightLossRate>?
) : Parcelable {
    class Creator : Parcelable.Creator<WeightLossRates> {
        override fun createFromParcel(parcel: Parcel) = WeightLossRates(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count written before the items sets the list size. An empty list comes back
                // empty, not null, because its flag is still 1.
                val size = parcel.readInt()
                val list = ArrayList<WeightLossRate>(size)
                repeat(size) { list.add(WeightLossRate.CREATOR.createFromParcel(parcel)) }
                list
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<WeightLossRates>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightLossRates> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (suggested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(suggested)
        }
        if (rates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rates.size)
            for (rate in rates) {
                rate.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0
}
