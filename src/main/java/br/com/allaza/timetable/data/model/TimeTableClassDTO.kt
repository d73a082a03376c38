/*
 * Bundles a list of timetable classes as one Parcelable. It writes the item count and then each
 * class's own layout, and reads them back by calling TimeTableClass.CREATOR that many times.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimeTableClassDTO(
    val items: List<TimeTableClass>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimeTableClassDTO> =
            object : Parcelable.Creator<TimeTableClassDTO> {

                override fun createFromParcel(parcel: Parcel): TimeTableClassDTO {

                    // This is the count written by writeToParcel. A count of 0 produces an empty
                    // list.
                    val length = parcel.readInt()

                    val items = ArrayList<TimeTableClass>(length).also {
                        for (i: Int in 0 until length) {
                            it.add(TimeTableClass.CREATOR.createFromParcel(parcel))
                        }
                    }

                    return TimeTableClassDTO(
                        items
                    )
                }

                override fun newArray(size: Int): Array<TimeTableClassDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count must precede the items, because createFromParcel reads it first to size the loop.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (element: TimeTableClass in items) {
            element.writeToParcel(parcel, flags)
        }
    }
}
