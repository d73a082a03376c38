/*
 * Carries one history entry: id, date, weekday, whether it is today, realized part text and
 * holiday id. Gson reads it, and it passes between Android components as a Parcelable. Nullable
 * numbers are written behind a presence flag, strings go straight through writeString, and the
 * enum travels as a nested Parcelable. createFromParcel must read in the exact write order.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName

data class WorkoutHistory(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("data") val date: String? = null,
    @SerializedName("diasemana") val day: String? = null,
    @SerializedName("ehhoje") val isToday: YesOrNoEnum? = null,
    @SerializedName("parcela_realizada") val realizedParcel: String? = null,
    @SerializedName("feriadoid") val holidayId: Int? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutHistory> {

        override fun createFromParcel(parcel: Parcel): WorkoutHistory {
            return WorkoutHistory(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(WorkoutHistory::class.java.classLoader),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkoutHistory?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0; otherwise 1 is followed by the long, which createFromParcel
        // reads back after checking the flag.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        parcel.writeString(date)
        parcel.writeString(day)
        parcel.writeParcelable(isToday, flags)
        parcel.writeString(realizedParcel)

        if (holidayId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(holidayId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
