/*
 * Holds one teacher's schedule with day entries, an all-day flag and modality durations, and moves
 * it through an Android Parcel. The teacher is written first, then each list with its count ahead
 * of it. writeToParcel and the Parcel constructor must keep the same field order.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TeacherScheduleDTO(
    val teacherData: TeacherData,
    val days: List<HourDayDTO>,
    val isAllDay: Boolean,
    val durations: List<ModalityDuration>
) : Parcelable {

    /**
     * Joins the name and the id with a hyphen, so a teacher named X with id 7 prints X-7.
     */
    override fun toString(): String {
        return "${teacherData.name}-${teacherData.id}"
    }

    constructor(parcel: Parcel) : this(
        TeacherData.CREATOR.createFromParcel(parcel),
        mutableListOf<HourDayDTO>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<HourDayDTO>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        mutableListOf<ModalityDuration>().apply {
            repeat(parcel.readInt()) {
                add(ModalityDuration.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Nested objects are written with no class marker. The constructor therefore reads them
     * straight through their creators, in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        teacherData.writeToParcel(parcel, flags)
        parcel.writeInt(days.size)
        for (item in days) item.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAllDay) 1 else 0)
        parcel.writeInt(this.durations.size)
        for (item in durations) item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeacherScheduleDTO> {
        override fun createFromParcel(parcel: Parcel): TeacherScheduleDTO {
            return TeacherScheduleDTO(parcel)
        }

        override fun newArray(size: Int): Array<TeacherScheduleDTO?> {
            return arrayOfNulls(size)
        }
    }
}
