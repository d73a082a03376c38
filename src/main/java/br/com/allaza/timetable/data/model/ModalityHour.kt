/*
 * Carries one timetable entry between Android components as a Parcelable: its text fields, four
 * nullable yes/no flags and a set of nested entries of the same type. writeToParcel and
 * createFromParcel must stay in lockstep. The layout is the int id, then each string, then each
 * flag as a presence int plus the enum name, then the item count. After the count comes each
 * nested entry, written recursively in the same layout.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equality and hashing cover every constructor field, allDayItems included, so
 * two entries match only if their nested sets match too.
 */
data class ModalityHour(val modalityId: Int, val description: String? = null, val modality: String? = null, val hour: String? = null,
                        val local: String? = null, val info: String? = null, val teacher: String? = null, val color: String? = null,
                        val favorite: YesOrNoEnum? = YesOrNoEnum.NO, val prescribed: YesOrNoEnum? = YesOrNoEnum.NO,
                        val reserveControl: YesOrNoEnum? = YesOrNoEnum.NO, val allDay: YesOrNoEnum? = YesOrNoEnum.NO,
                        val allDayItems: MutableSet<ModalityHour> = mutableSetOf()): Parcelable {

    companion object CREATOR : Parcelable.Creator<ModalityHour> {

        override fun createFromParcel(parcel: Parcel): ModalityHour {
            val modalityId = parcel.readInt()
            val description = parcel.readString()
            val modality = parcel.readString()
            val hour = parcel.readString()
            val local = parcel.readString()
            val info = parcel.readString()
            val teacher = parcel.readString()
            val color = parcel.readString()
            // A leading 0 marks a null enum value
            val favorite = if (parcel.readInt() == 0) null else YesOrNoEnum.valueOf(parcel.readString())
            val prescribed = if (parcel.readInt() == 0) null else  YesOrNoEnum.valueOf(parcel.readString())
            val reserve = if (parcel.readInt() == 0) null else  YesOrNoEnum.valueOf(parcel.readString())
            val allDay = if (parcel.readInt() == 0) null else  YesOrNoEnum.valueOf(parcel.readString())
            // The loop below runs this many times, so a count of zero or less reads no nested
            // entries.
            val sizeItems = parcel.readInt()
            val allDayItems = mutableSetOf<ModalityHour>()
            for (i in sizeItems downTo 1) {
                // Each nested entry consumes its own full block, including its own nested items.
                // The reads stay aligned only because writeToParcel emitted the blocks in the same
                // order.
                allDayItems.add(ModalityHour.createFromParcel(parcel))
            }
            return ModalityHour(modalityId = modalityId, description = description,
                    modality = modality, hour = hour, local = local, info = info, teacher = teacher,
                    color = color, favorite = favorite, prescribed = prescribed, reserveControl = reserve,
                    allDay = allDay , allDayItems = allDayItems)
        }

        override fun newArray(size: Int): Array<ModalityHour?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(modalityId)
        out.writeString(description)
        out.writeString(modality)
        out.writeString(hour)
        out.writeString(local)
        out.writeString(info)
        out.writeString(teacher)
        out.writeString(color)
        // A null flag is written as 0 alone; otherwise 1 is followed by the enum name, which
        // createFromParcel turns back into the constant with valueOf.
        if (favorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(favorite.name)
        }
        if (prescribed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(prescribed.name)
        }
        if (reserveControl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(reserveControl.name)
        }
        if (allDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(allDay.name)
        }
        // The size goes first so the reader knows how many recursive entries follow.
        out.writeInt(allDayItems.size)
        allDayItems.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    /**
     * Concatenates the three parts with no separator, and Kotlin renders a null part as "null".
     * For example, hour "08:00", local null and description "Yoga" give "08:00nullYoga".
     */
    override fun toString() =  hour + local + description
}
