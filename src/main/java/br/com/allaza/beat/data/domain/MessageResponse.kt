/*
 * Wraps an optional ResponsePack that Gson fills from the DATAPACK key and carries it through a
 * Parcel. A leading int flag, 1 when present and 0 when absent, tells the reader whether the
 * nested pack's fields follow.
 */
package br.com.allaza.beat.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageResponse(
        @SerializedName("DATAPACK")
        val dataPack: ResponsePack? = null
) : Parcelable {
    /**
     * Reads the flag first. On 0 it yields null and reads nothing more; otherwise it hands the
     * same parcel to ResponsePack, which consumes its three strings in place.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ResponsePack.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested pack is written straight into this parcel, so its layout must match what
        // ResponsePack's reader expects.
        if (dataPack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataPack.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            return MessageResponse(parcel)
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
