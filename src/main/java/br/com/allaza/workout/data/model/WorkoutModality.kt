/*
 * Holds one workout modality with id, calories as text and a description, mapped from JSON by Gson
 * and parcelled for Android. The flagged id comes first, then the two strings. The Parcel
 * constructor mirrors that sequence, so both sides change together or every later field is
 * misread.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutModality(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("calorias")
    val calories: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
) : Parcelable {
    /**
     * The leading int decides whether a long follows. For example, 0 makes id null and the next
     * value read is calories.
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
        parcel.writeString(calories)
        parcel.writeString(description)
    }

    /**
     * No file descriptors or other special objects are written, so this stays 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutModality> = Creator()
    }

    class Creator : Parcelable.Creator<WorkoutModality> {
        override fun createFromParcel(parcel: Parcel): WorkoutModality {
            return WorkoutModality(parcel)
        }

        /**
         * Slots start null and are filled by whoever unparcels the array.
         */
        override fun newArray(size: Int): Array<WorkoutModality?> {
            return arrayOfNulls(size)
        }
    }


}
