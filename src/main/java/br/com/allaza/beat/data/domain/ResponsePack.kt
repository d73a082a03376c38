/*
 * Holds the height, weight and nickname that Gson maps from the ALTURA, PESO and nickname keys.
 * All three are nullable strings, kept as text rather than numbers. The Parcel layout is just the
 * three strings in that order, with no presence flags.
 */
package br.com.allaza.beat.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponsePack(
        @SerializedName("ALTURA")
        val height: String? = null,

        @SerializedName("PESO")
        val weight: String? = null,

        @SerializedName("nickname")
        val nickname: String? = null
) : Parcelable {
    /**
     * readString returns null for a string that was written as null, so absent fields round-trip
     * as null without flags. The read order must match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Any new field must be added at the same position here and in the private constructor, since
     * this content is also written inline inside MessageResponse.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponsePack> {
        override fun createFromParcel(parcel: Parcel): ResponsePack {
            return ResponsePack(parcel)
        }

        override fun newArray(size: Int): Array<ResponsePack?> {
            return arrayOfNulls(size)
        }
    }
}
