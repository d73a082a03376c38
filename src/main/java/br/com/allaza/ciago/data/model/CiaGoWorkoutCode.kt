/*
 * Carries a workout code: a required id plus an optional token, url and direct url, mapped by Gson
 * from the annotated JSON keys and passed between Android components as a Parcel. writeToParcel
 * and createFromParcel must use one field order, because a Parcel stores values by position, not
 * by name.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoWorkoutCode(
    @SerializedName("id")
    val id: Long,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("url_direta")
    val urlDirect: String? = null) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(token)
            writeString(url)
            writeString(urlDirect)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CiaGoWorkoutCode> {

            // Reads the values back in write order: the long id, then token, url and direct url. A
            // string written as null comes back as null.
            override fun createFromParcel(parcel: Parcel): CiaGoWorkoutCode =
                CiaGoWorkoutCode(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<CiaGoWorkoutCode?> = arrayOfNulls(size)

        }

    }

}
