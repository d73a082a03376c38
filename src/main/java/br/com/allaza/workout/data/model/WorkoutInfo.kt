/*
 * Holds an info item's id, title and text as Gson-mapped strings and moves them through a Parcel
 * as three strings in a fixed order. writeString accepts null, so no presence flags are needed,
 * and createFromParcel reads them back in the same order.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("titulo") val title: String? = null,
    @SerializedName("texto") val text: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutInfo> {
        override fun createFromParcel(parcel: Parcel): WorkoutInfo {
            return WorkoutInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkoutInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(text)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
