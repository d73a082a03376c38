/*
 * Holds one duration option, read by Gson from the JSON keys "id" and "duracao", and passes it
 * between Android components as a Parcelable by writing and reading its two ints in the same
 * order.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModalityDuration(@SerializedName("id") val id: Int,
                            @SerializedName("duracao") val time: Int): Parcelable{

    /**
     * Formats the minutes for display, so time 45 gives "45 min", while toString below gives only
     * "45".
     */
    fun convertTime(): String {
        return time.toString() + " min"
    }

    companion object CREATOR : Parcelable.Creator<ModalityDuration> {
        override fun createFromParcel(parcel: Parcel): ModalityDuration {
            return ModalityDuration(id = parcel.readInt(), time = parcel.readInt())
        }

        override fun newArray(size: Int): Array<ModalityDuration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(time)
    }

    override fun toString(): String {
        return this.time.toString()
    }

}
