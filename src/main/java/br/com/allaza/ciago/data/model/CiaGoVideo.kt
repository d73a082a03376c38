/*
 * Holds the URLs of one video at several resolutions plus a preview, each nullable and mapped by
 * Gson from keys such as url_360p and url_1080p. The video is parceled as five strings.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoVideo(
    @SerializedName("url_preview")
    val preview: String? = null,
    @SerializedName("url_360p")
    val low: String? = null,
    @SerializedName("url_540p")
    val medium: String? = null,
    @SerializedName("url_720p")
    val high: String? = null,
    @SerializedName("url_1080p")
    val full: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoVideo>
                = object : Parcelable.Creator<CiaGoVideo> {
            // The argument order preview, low, medium, high, full must match writeToParcel, since
            // the parcel stores values by position, not by name.
            override fun createFromParcel(source: Parcel) = CiaGoVideo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CiaGoVideo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null URLs are written as they are and come back as null.
        parcel.writeString(preview)
        parcel.writeString(low)
        parcel.writeString(medium)
        parcel.writeString(high)
        parcel.writeString(full)
    }

}
