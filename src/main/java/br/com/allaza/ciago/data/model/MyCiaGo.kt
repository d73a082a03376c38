/*
 * Groups the favorite and performed CiaGoProgram lists read by Gson from JSON, and parcels each
 * list by hand. Each list is written as a presence flag (0 for null, 1 otherwise), then its size,
 * then every program through CiaGoProgram's own writeToParcel. createFromParcel reads the same
 * sequence, favorites before performeds, so both sides must keep this order.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyCiaGo(


    @SerializedName("favoritas")
    val favorites: List<CiaGoProgram>? = null,
    @SerializedName("realizadas")
    val performeds: List<CiaGoProgram>? = null) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The flag keeps a null list apart from an empty one: null writes only 0, while an
            // empty list writes 1 and then size 0.
            when (favorites) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(favorites.size)
                    for (program in favorites) {
                        program.writeToParcel(this, flags)
                    }
                }
            }
            when (performeds) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(performeds.size)
                    for (program in performeds) {
                        program.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<MyCiaGo> {

            override fun createFromParcel(parcel: Parcel): MyCiaGo =
                MyCiaGo(
                    favorites = when (parcel.readInt()) {
                        // Any flag other than 0 is taken to mean a list follows.
                        0 -> null
                        else -> {
                            // The stored size both presizes the ArrayList and bounds the loop. For
                            // example, flag 1 with count 2 reads two programs in sequence.
                            val count = parcel.readInt()
                            ArrayList<CiaGoProgram>(count).apply {
                                for (i in 0 until count) {
                                    add(CiaGoProgram.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    performeds = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val count = parcel.readInt()
                            ArrayList<CiaGoProgram>(count).apply {
                                for (i in 0 until count) {
                                    add(CiaGoProgram.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                )

            override fun newArray(size: Int): Array<MyCiaGo?> = arrayOfNulls(size)

        }

    }

}
