/*
 * Holds a room's Long id and the description that Gson maps from the JSON key descricao, and
 * parcels them as a long followed by a string.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoRoom(
    @SerializedName("id")
    val id: Long,
    @SerializedName("descricao")
    val description: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoRoom>
                = object : Parcelable.Creator<CiaGoRoom> {
            override fun createFromParcel(source: Parcel) = CiaGoRoom(
                source.readLong(), source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CiaGoRoom>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
    }

}
