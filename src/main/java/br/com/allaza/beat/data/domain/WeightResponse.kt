/*
 * Wraps an optional WeightResponseData that Gson reads from the response key. It parcels it behind
 * a presence flag: 0 for null, or 1 followed by the data's own parcel content.
 */
package br.com.allaza.beat.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightResponse(
        @SerializedName("response")
        val response: WeightResponseData? = null
) : Parcelable {

    /**
     * On flag 1 the nested data is read through WeightResponseData.CREATOR from the current
     * position, so it must consume exactly what its writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else WeightResponseData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without this flag the reader could not tell an absent response from one whose content
        // starts at this position.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightResponse> {
        override fun createFromParcel(parcel: Parcel): WeightResponse {
            return WeightResponse(parcel)
        }

        override fun newArray(size: Int): Array<WeightResponse?> {
            return arrayOfNulls(size)
        }
    }
}
