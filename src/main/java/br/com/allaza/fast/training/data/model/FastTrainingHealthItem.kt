/*
 * Holds an optional id and an optional list of CiaAnamneseResponse entries from JSON, and flattens
 * both into a Parcel, which FastTrainingHealth embeds inline.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.CiaAnamneseResponse

import com.google.gson.annotations.SerializedName

data class FastTrainingHealthItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("itens") val items: List<CiaAnamneseResponse>? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<CiaAnamneseResponse?>().apply {
            // The loop bound is read once, as the count that writeToParcel puts before the
            // entries. Each entry is resolved with this class's class loader.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readParcelable(FastTrainingHealthItem::class.java.classLoader))
            }
        } as List<CiaAnamneseResponse>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // For two entries the layout is 1, 2, then each entry. An empty list writes 1 then 0
            // and comes back empty, not null.
            parcel.writeInt(items.size)
            for (i in items) {
                parcel.writeParcelable(i, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastTrainingHealthItem> {
        override fun createFromParcel(parcel: Parcel): FastTrainingHealthItem {
            return FastTrainingHealthItem(parcel)
        }

        override fun newArray(size: Int): Array<FastTrainingHealthItem?> {
            return arrayOfNulls(size)
        }
    }
}
