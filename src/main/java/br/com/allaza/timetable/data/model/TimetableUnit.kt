/*
 * Holds a unit's opening and closing hours for weekdays, Saturdays, Sundays and holidays as
 * strings, plus its holiday list. Every field is optional, so keys missing from the JSON leave the
 * field null. writeToParcel and the Parcel constructor walk the fields in the same order: the
 * flagged id, eight strings, then the flagged and counted holiday list. Each holiday is written
 * and read by TimetableHoliday itself. Because this unit is nested inside a TimeTableResponse
 * parcel, reading must consume exactly what was written, or the outer object's next field
 * misaligns.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimetableUnit(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("horarionormalini") val normalHourStart: String? = null,
    @SerializedName("horarionormalfim") val normalHourEnd: String? = null,
    @SerializedName("horariosabini") val saturdayHourStart: String? = null,
    @SerializedName("horariosabfim") val saturdayHourEnd: String? = null,
    @SerializedName("horariodomini") val sundayHourStart: String? = null,
    @SerializedName("horariodomfim") val sundayHourEnd: String? = null,
    @SerializedName("horarioferini") val holidayHourStart: String? = null,
    @SerializedName("horarioferfim") val holidayHourEnd: String? = null,
    @SerializedName("feriados") val holidays: List<TimetableHoliday>? = null
) : Parcelable {
    // The id and the holiday list are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TimetableHoliday.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The strings need no flag because writeString records null itself and readString returns it.
     * For example, id 7 with no holiday list writes 1, 7, the eight strings, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(normalHourStart)
        parcel.writeString(normalHourEnd)
        parcel.writeString(saturdayHourStart)
        parcel.writeString(saturdayHourEnd)
        parcel.writeString(sundayHourStart)
        parcel.writeString(sundayHourEnd)
        parcel.writeString(holidayHourStart)
        parcel.writeString(holidayHourEnd)
        // An empty holiday list writes 1 then 0 and reads back as an empty list, keeping it
        // distinct from a null list.
        if (holidays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(holidays.size)
            for (holiday in holidays) {
                holiday.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the Parcelable machinery its entry point. newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<TimetableUnit> {
        override fun createFromParcel(parcel: Parcel): TimetableUnit {
            return TimetableUnit(parcel)
        }

        override fun newArray(size: Int): Array<TimetableUnit?> {
            return arrayOfNulls(size)
        }
    }
}
