/*
 * Pairs an integer timer with a description and first/last flags, parcelled by hand as timer, then
 * description, then the two flags.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleTimer(
    val timer: Int,
    val description: String,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timer)
        parcel.writeString(description)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleTimer> {
        override fun createFromParcel(parcel: Parcel): ScheduleTimer {
            // Arguments are read in the order writeToParcel wrote them; reordering either side
            // would shift every field.
            return ScheduleTimer(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScheduleTimer?> {
            return arrayOfNulls(size)
        }
    }
}
