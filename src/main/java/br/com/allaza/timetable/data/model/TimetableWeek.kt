/*
 * Holds one day of a timetable week, read from JSON by Gson and passed between Android components
 * as a Parcelable. The parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimetableWeek(
    @SerializedName("diasemana")
    val day: String,
    @SerializedName("data")
    val date: String,
    @SerializedName("feriadoid")
    val holidayId: String? = null,
    @SerializedName("lembrete")
    val reminder: YesOrNoEnum? = null
): Parcelable {

    /**
     * The first two strings are asserted non-null, so a parcel holding null there throws; the int
     * flag decides whether a reminder name follows.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        if (source.readInt() == 0) null else YesOrNoEnum.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(day)
        writeString(date)
        writeString(holidayId)
        // A 0/1 flag comes before the name so that a null reminder can be told apart. For example,
        // YES writes 1 and then "YES", which valueOf turns back into YES.
        if (reminder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(reminder.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimetableWeek> = object : Parcelable.Creator<TimetableWeek> {
            override fun createFromParcel(source: Parcel): TimetableWeek = TimetableWeek(source)
            override fun newArray(size: Int): Array<TimetableWeek?> = arrayOfNulls(size)
        }
    }
}
