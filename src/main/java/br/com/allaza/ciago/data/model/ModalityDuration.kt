/*
 * Pairs an id with a duration value parsed by Gson from the JSON key duracao. Both are parceled as
 * two ints, id before time.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModalityDuration(
    @SerializedName("id")
    val id: Int,
    @SerializedName("duracao")
    val time: Int) : Parcelable {

    /**
     * Returns only the duration number, so time 45 gives "45". Text built from toString shows the
     * bare value without the id.
     */
    override fun toString(): String = time.toString()

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeInt(time)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ModalityDuration> {

            override fun createFromParcel(parcel: Parcel): ModalityDuration =
                ModalityDuration(
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<ModalityDuration?> = arrayOfNulls(size)

        }

    }

}
