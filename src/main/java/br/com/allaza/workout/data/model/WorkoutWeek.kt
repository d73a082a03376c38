/*
 * Carries nullable date and day strings through Android Parcels; writeToParcel and
 * createFromParcel use the same order, date then day.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class WorkoutWeek(
    val date: String? = null,
    val day: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are needed because Parcel's string methods carry null themselves;
        // swapping these two writes would swap the fields on read.
        parcel.writeString(date)
        parcel.writeString(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutWeek> {
            override fun createFromParcel(parcel: Parcel): WorkoutWeek {
                return WorkoutWeek(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<WorkoutWeek?> {
                return arrayOfNulls(size)
            }
        }
    }
}
