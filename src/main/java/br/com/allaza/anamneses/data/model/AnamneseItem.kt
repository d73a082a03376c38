/*
 * Carries an optional id and an optional list of ResponseItem entries, used as the payload inside
 * AnamneseRequest, and parcels them with presence flags. createFromParcel delegates to the
 * secondary constructor, which does the reading, so that constructor must consume values in the
 * exact order writeToParcel produces them.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnamneseItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("itens") val items: List<ResponseItem>? = null
) : Parcelable {
	/**
	 * Arguments are evaluated left to right, so the id flag and value are read before the items
	 * flag.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else readItems(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnamneseItem> {
	    override fun createFromParcel(parcel: Parcel): AnamneseItem {
            return AnamneseItem(parcel)
        }

        override fun newArray(size: Int): Array<AnamneseItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count written after the presence flag, then that many ResponseItem payloads in
         * sequence.
         */
        private fun readItems(parcel: Parcel): List<ResponseItem> {
            val size = parcel.readInt()
            val list = ArrayList<ResponseItem>(size)
            for (i in 0 until size) {
                list.add(ResponseItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
