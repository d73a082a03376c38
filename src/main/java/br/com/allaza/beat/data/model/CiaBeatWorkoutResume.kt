/*
 * Summarises a workout as an optional modality, timer, bpm, maximum bpm, points, calories and five
 * colour-zone values. It has helpers to format seconds and pick the largest zone, plus Parcel
 * support. writeToParcel puts a presence flag and the nested modality first, then the remaining
 * fields in declaration order. createFromParcel reads them back in exactly that order, so both
 * must change together.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

data class CiaBeatWorkoutResume(
    var modality: CiaBeatModality? = null,

    var timer: Long,
    var bpm: Long,
    var bpmMax: Long,
    var points: Int,
    var kCal: Double,

    var blueZone: Int,
    var greenZone: Int,
    var yellowZone: Int,
    var orangeZone: Int,
    var redZone: Int
) : Parcelable {

    /**
     * Formats whatever seconds value is passed in, not the instance's timer, so 90 gives 00:01:30.
     */
    fun parseHour(value: Int): String {
        val time = value.toLong()
        return String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60)
    }

    /**
     * Returns the largest of the five zone values; for example, zones 10, 40, 25, 5 and 0 return
     * 40.
     */
    fun calculateMaxTime(): Int {
        val list = listOf(
            blueZone,
            greenZone,
            yellowZone,
            orangeZone,
            redZone
        )

        return list.maxOrNull() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatWorkoutResume> {
        override fun createFromParcel(parcel: Parcel): CiaBeatWorkoutResume {
            return CiaBeatWorkoutResume(
                if (parcel.readInt() == 0) null else CiaBeatModality.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CiaBeatWorkoutResume?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a missing modality; with flag 1 the modality writes its own fields inline,
        // and CiaBeatModality.CREATOR reads them back.
        if (modality == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            modality?.writeToParcel(parcel, flags)
        }
        parcel.writeLong(timer)
        parcel.writeLong(bpm)
        parcel.writeLong(bpmMax)
        parcel.writeInt(points)
        parcel.writeDouble(kCal)
        parcel.writeInt(blueZone)
        parcel.writeInt(greenZone)
        parcel.writeInt(yellowZone)
        parcel.writeInt(orangeZone)
        parcel.writeInt(redZone)
    }
}
