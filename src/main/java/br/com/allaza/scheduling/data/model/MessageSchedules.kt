/*
 * Holds two nullable lists of Scheduled entries, which Gson fills from the "marcadas" and
 * "historico" keys, and moves them across Android parcels. writeToParcel and the parcel
 * constructor both go through the companion's list helpers, so the two lists always travel in the
 * same fixed order.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageSchedules(
    @SerializedName("marcadas")
    val marked: List<Scheduled>? = null,
    @SerializedName("historico")
    val history: List<Scheduled>? = null
) : Parcelable {
    /**
     * Reads marked before history, which must mirror the write order in writeToParcel; if the
     * orders differed, the two lists would swap.
     */
    constructor(parcel: Parcel) : this(
        readScheduledList(parcel),
        readScheduledList(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeScheduledList(parcel, marked, flags)
        writeScheduledList(parcel, history, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageSchedules> {
        override fun createFromParcel(parcel: Parcel): MessageSchedules {
            return MessageSchedules(parcel)
        }

        override fun newArray(size: Int): Array<MessageSchedules?> {
            return arrayOfNulls(size)
        }

        // Layout: presence flag (0 = null), then size, then each item
        private fun readScheduledList(parcel: Parcel): List<Scheduled>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // Items are read back one after another with Scheduled's creator, so each must consume
            // just what Scheduled.writeToParcel wrote. A non-null empty list is written as flag 1
            // and size 0, and it comes back empty rather than null.
            val list = ArrayList<Scheduled>(size)
            for (index in 0 until size) {
                list.add(Scheduled.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun writeScheduledList(parcel: Parcel, list: List<Scheduled>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (scheduled in list) {
                    scheduled.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
