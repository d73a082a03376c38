/*
 * Holds one medical occurrence record, filled by Gson from the JSON keys named in @SerializedName,
 * that Android can pass between components as a Parcelable. writeToParcel writes the flagged id,
 * then type and title, and the Parcel constructor reads them back in that same order through
 * CREATOR.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutMedicalOccurrences(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("tipo")
    val type: String? = null,
    @SerializedName("titulo")
    val title: String? = null,
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes. A flag of 0 gives a null id and no long
     * is read; a flag of 1 is followed by the long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing id, 1 a present one
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(type)
        parcel.writeString(title)
    }

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutMedicalOccurrences> = Creator()
    }

    class Creator : Parcelable.Creator<WorkoutMedicalOccurrences> {
        override fun createFromParcel(parcel: Parcel): WorkoutMedicalOccurrences {
            return WorkoutMedicalOccurrences(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutMedicalOccurrences?> {
            return arrayOfNulls(size)
        }
    }

}
