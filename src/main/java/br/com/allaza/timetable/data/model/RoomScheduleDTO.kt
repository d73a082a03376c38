/*
 * Holds one room's schedule, made of its day entries, an all-day flag and modality durations, and
 * flattens it into an Android Parcel and back. The Parcel stores no field names, so writeToParcel
 * and the Parcel constructor must walk the fields in the same order.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RoomScheduleDTO(
    val room: ClassRoomData,
    val days: List<HourDayDTO>,
    val isAllDay: Boolean,
    val durations: List<ModalityDuration>
) : Parcelable {

    override fun toString(): String {
        return room.id.toString()
    }

    /**
     * Reads fields back in the order writeToParcel wrote them. Each list is preceded by its count,
     * so a written 2 makes repeat read exactly two entries.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<ClassRoomData>().createFromParcel(parcel),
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        room.writeToParcel(parcel, flags)
        parcel.writeInt(days.size)
        for (item in days) item.writeToParcel(parcel, flags)
        // The Boolean travels as an int, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (isAllDay) 1 else 0)
        parcel.writeInt(this.durations.size)
        for (item in durations) item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomScheduleDTO> {
        override fun createFromParcel(parcel: Parcel): RoomScheduleDTO {
            return RoomScheduleDTO(parcel)
        }

        override fun newArray(size: Int): Array<RoomScheduleDTO?> {
            return arrayOfNulls(size)
        }
    }
}
