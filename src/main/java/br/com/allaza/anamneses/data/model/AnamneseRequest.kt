/*
 * Wraps one optional AnamneseItem under the JSON key anamnese and parcels it as a presence flag
 * followed by the item's own fields.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnamneseRequest(
    @SerializedName("anamnese") val anamnese: AnamneseItem? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else AnamneseItem.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (anamnese == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            anamnese.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnamneseRequest> {
        override fun createFromParcel(parcel: Parcel): AnamneseRequest {
            return AnamneseRequest(parcel)
        }

        override fun newArray(size: Int): Array<AnamneseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
