/*
 * Holds a status code with its description and an optional objective and result, and parcels all
 * four as strings in declaration order.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossStatus(
    @SerializedName("status")
    val status: String,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("objetivo")
    val objective: String? = null,
    @SerializedName("resultado")
    val result: String? = null
): Parcelable {
    class Creator : Parcelable.Creator<WeightLossStatus> {
        override fun createFromParcel(parcel: Parcel) = WeightLossStatus(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WeightLossStatus>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightLossStatus> = Creator()
    }

    /**
     * True only for the exact string E. Any other status, including lowercase e, counts as
     * inactive.
     */
    val isActive get() = status == "E"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeString(objective)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }
}
