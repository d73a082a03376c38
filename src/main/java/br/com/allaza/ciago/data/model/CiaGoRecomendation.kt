/*
 * Holds a recommendation's integer id and a name that Gson reads from the JSON key
 * qualidadefisica. It passes between Android components as a Parcelable that writes and reads both
 * fields in the same order.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoRecomendation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("qualidadefisica")
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoRecomendation>
                = object : Parcelable.Creator<CiaGoRecomendation> {
            override fun createFromParcel(source: Parcel) = CiaGoRecomendation(
                source.readInt(),
                source.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<CiaGoRecomendation>(size)
        }
    }

    override fun toString(): String {
        // Prefixes a dash, so name Força prints as "- Força".
        return "- $name"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

}
