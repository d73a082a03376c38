/*
 * Holds a purpose's id and name, read by Gson from the JSON keys id and objetivo. It parcels them
 * as an int followed by a string, the order createFromParcel reads.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Purpose(
    @SerializedName("id")
    val id: Int,
    @SerializedName("objetivo")
    val name: String) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<Purpose> {

            override fun createFromParcel(parcel: Parcel): Purpose =
                Purpose(
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Purpose?> = arrayOfNulls(size)

        }

    }

}
