/*
 * Holds one holiday entry mapped by Gson from JSON keys, and writes it to and rebuilds it from a
 * Parcel. Both directions use one fixed order: the id as a long, then four strings.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimetableHoliday(
    @SerializedName("id") val id: Long,
    @SerializedName("feriado") val name: String,
    @SerializedName("data") val date: String,
    @SerializedName("abrenadata") val open: String,
    @SerializedName("nacional") val isNational: String
) : Parcelable {
    /**
     * Reading throws a NullPointerException through !! if any of the four strings was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * The order must match the constructor above, or the strings are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(open)
        parcel.writeString(isNational)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimetableHoliday> {
        override fun createFromParcel(parcel: Parcel): TimetableHoliday {
            return TimetableHoliday(parcel)
        }

        override fun newArray(size: Int): Array<TimetableHoliday?> {
            return arrayOfNulls(size)
        }
    }
}
