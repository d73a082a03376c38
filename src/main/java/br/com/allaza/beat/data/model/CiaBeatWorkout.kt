/*
 * Holds a workout's elapsed seconds and an optional heart rate, formats the seconds as a clock
 * string, and writes both to an Android Parcel.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

data class CiaBeatWorkout(
    var timer: Long = 0L,
    var heartRate: Long? = 0L
) : Parcelable {

    /**
     * Splits timer seconds into hours, minutes and seconds, so 3725 gives 01:02:05; hours are not
     * wrapped and can exceed two digits.
     */
    fun parseHour() = String.format(
        "%02d:%02d:%02d",
        timer / 3600,
        timer % 3600 / 60,
        timer % 60
    )

    /**
     * Reads in write order: first timer, then an int flag where 0 means a null heart rate and any
     * other value means a long follows.
     */
    companion object CREATOR : Parcelable.Creator<CiaBeatWorkout> {
        override fun createFromParcel(parcel: Parcel): CiaBeatWorkout {
            return CiaBeatWorkout(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CiaBeatWorkout?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timer)
        if (heartRate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            heartRate?.let { parcel.writeLong(it) }
        }
    }
}
