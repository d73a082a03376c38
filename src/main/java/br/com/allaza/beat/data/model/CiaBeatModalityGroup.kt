/*
 * Groups three optional lists of modalities decoded from JSON and flattens them into a Parcel.
 * Each list is written as a presence flag, then its size, then every element inline through
 * CiaBeatModality.writeToParcel. createFromParcel reads the same three blocks in the same order
 * and uses the stored size to know how many elements to rebuild. A null list and an empty list
 * stay distinct: null writes only 0, while an empty list writes 1 followed by a size of 0.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaBeatModalityGroup(
        @SerializedName("realizadas")
        val performed: List<CiaBeatModality>? = null,
        @SerializedName("favoritas")
        val favorites: List<CiaBeatModality>? = null,
        @SerializedName("monitoraveis")
        val monitorable: List<CiaBeatModality>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.performed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: performed = [a, b] writes 1, then 2, then a's id, name and checked, then
            // b's; the reader takes 2 from here and calls CREATOR twice.
            dest.writeInt(this.performed.size)
            for (modality in this.performed) {
                modality.writeToParcel(dest, flags)
            }
        }

        if (this.favorites == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.favorites.size)
            for (modality in this.favorites) {
                modality.writeToParcel(dest, flags)
            }
        }

        if (this.monitorable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.monitorable.size)
            for (modality in this.monitorable) {
                modality.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CiaBeatModalityGroup> {
            override fun createFromParcel(parcel: Parcel): CiaBeatModalityGroup = CiaBeatModalityGroup(
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // Capacity is preset from the stored count. Every element must be fully
                        // read before the next flag, or the following list's block would be
                        // misread.
                        val performed = ArrayList<CiaBeatModality>(size)
                        for (i in 0 until size) {
                            performed.add(CiaBeatModality.CREATOR.createFromParcel(parcel))
                        }
                        performed
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // This repeats the performed block for favorites. It only lines up if the
                        // performed block consumed exactly what writeToParcel wrote for it.
                        val size = parcel.readInt()
                        val favorites = ArrayList<CiaBeatModality>(size)
                        for (i in 0 until size) {
                            favorites.add(CiaBeatModality.CREATOR.createFromParcel(parcel))
                        }
                        favorites
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val monitorable = ArrayList<CiaBeatModality>(size)
                        for (i in 0 until size) {
                            monitorable.add(CiaBeatModality.CREATOR.createFromParcel(parcel))
                        }
                        monitorable
                    } else {
                        null
                    }
            )

            override fun newArray(size: Int): Array<CiaBeatModalityGroup?> = arrayOfNulls(size)
        }
    }
}
