/*
 * Teacher identity that Gson fills from JSON, where the name arrives under the professor key. It
 * passes through a Parcel as the id followed by the name.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeacherData(
    @SerializedName("id") val id: Long,
    @SerializedName("professor") val name: String
) : Parcelable {
    /**
     * requireNotNull throws IllegalArgumentException if the Parcel yields a null string, which
     * keeps name non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        requireNotNull(parcel.readString())
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeacherData> {
        override fun createFromParcel(parcel: Parcel): TeacherData {
            return TeacherData(parcel)
        }

        override fun newArray(size: Int): Array<TeacherData?> {
            return arrayOfNulls(size)
        }
    }
}
