/*
 * Wraps an optional history list that Gson fills from its serialized key. It carries the list
 * through a Parcel by delegating each item to CiaBeatHistory's own writeToParcel and CREATOR
 * reader.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaBeatworkoutResponse(
    @SerializedName("ultimos_treinos") val history: List<CiaBeatHistory>? = null
) : Parcelable {

    // Presence flag (0/1), then the size, then each item written inline
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // can tell the two apart.
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(history.size)
            for (item in history) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatworkoutResponse> {
        override fun createFromParcel(parcel: Parcel): CiaBeatworkoutResponse {
            val history: ArrayList<CiaBeatHistory>?
            if (parcel.readInt() == 0) {
                history = null
            } else {
                val size = parcel.readInt()
                history = ArrayList(size)
                var i = 0
                // Exactly size items are read, each in sequence from where the previous one ended;
                // a size of 3 makes three CREATOR calls.
                while (i != size) {
                    history.add(CiaBeatHistory.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return CiaBeatworkoutResponse(history)
        }

        override fun newArray(size: Int): Array<CiaBeatworkoutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
