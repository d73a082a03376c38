/*
 * Wraps one optional FastTrainingHealthItem under the JSON key anamnese and makes it parcelable by
 * delegating to that item's own parcel code.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FastTrainingHealth(
    @SerializedName("anamnese") val anamnese: FastTrainingHealthItem? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FastTrainingHealthItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means no item. After a 1, the item writes its fields inline, and the
        // constructor reads them back directly through FastTrainingHealthItem.CREATOR, so no class
        // name is stored.
        if (anamnese == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            anamnese.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastTrainingHealth> {
        override fun createFromParcel(parcel: Parcel): FastTrainingHealth {
            return FastTrainingHealth(parcel)
        }

        override fun newArray(size: Int): Array<FastTrainingHealth?> {
            return arrayOfNulls(size)
        }
    }
}
