/*
 * Holds three media strings mapped by Gson, where the JSON key video_principal fills gif and
 * video_alternativo fills videoUrl. It writes and reads them through a Parcel as plain strings.
 * The read order in createFromParcel must equal the write order videoUrl, gif, image; since all
 * three are strings, a mismatch would swap values without failing.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutMedia(
    @SerializedName("video_alternativo") val videoUrl: String? = null,
    @SerializedName("video_principal") val gif: String? = null,
    @SerializedName("imagem") val image: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutMedia> {
        override fun createFromParcel(parcel: Parcel): WorkoutMedia {
            return WorkoutMedia(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkoutMedia?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(gif)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }
}
