/*
 * Holds the timetable payload, with a unit, its week list and its modalities mapped from JSON keys
 * by Gson, so it can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must mirror each other step for step: a flag, then for lists a size, then
 * each element written by its own writeToParcel and read back by its CREATOR. Reordering one side
 * without the other shifts every value read after it.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimeTableResponse(
    @SerializedName("unidade") val unit: TimetableUnit? = null,
    @SerializedName("semana") val week: List<TimetableWeek>? = null,
    @SerializedName("modalidades") val modalities: List<TimeTableModalities>? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TimetableUnit.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TimetableWeek.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TimeTableModalities.CREATOR.createFromParcel(parcel) },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unit.writeToParcel(parcel, flags)
        }
        if (week == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the flag, so an empty list writes 1 then 0 and reads back empty,
            // not null. A two-day week writes 1, 2, then two TimetableWeek blocks.
            parcel.writeInt(week.size)
            for (item in week) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (modalities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modalities.size)
            for (item in modalities) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this companion by the name CREATOR. newArray returns
     * an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TimeTableResponse> {
        override fun createFromParcel(parcel: Parcel): TimeTableResponse {
            return TimeTableResponse(parcel)
        }

        override fun newArray(size: Int): Array<TimeTableResponse?> {
            return arrayOfNulls(size)
        }
    }
}
