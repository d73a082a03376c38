/*
 * Holds a training id and its levels, read from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel writes the id, then the level count, then each
 * level. The Parcel constructor reads them back in that same order and hands each level to
 * FastTrainingLevel's creator.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FastTraining(
    @SerializedName("id")
    val id: Int,
    @SerializedName("niveis")
    val levels: List<FastTrainingLevel>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let {
            // The count read just before sets the list's capacity and bounds the loop, so a count
            // of 0 gives an empty list. Each level's fields must be read in the order
            // writeToParcel wrote them.
            ArrayList<FastTrainingLevel>(it).apply {
                for (i in 0 until it) {
                    add(FastTrainingLevel.createFromParcel(parcel))
                }
            }
        })


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The size must come before the levels, because the reading constructor needs it to know
        // how many levels to read.
        parcel.writeInt(levels.size)
        levels.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FastTraining> {
        override fun createFromParcel(parcel: Parcel): FastTraining {
            return FastTraining(parcel)
        }

        override fun newArray(size: Int): Array<FastTraining?> {
            return arrayOfNulls(size)
        }

    }

}
