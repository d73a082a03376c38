/*
 * Holds an optional list of Anamnese records and parcels it as a presence flag, a count, and each
 * record's fields back to back. The property has no SerializedName annotation, so Gson maps the
 * list by the property name anamneses.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable

data class AnamneseResponse(
    val anamneses: List<Anamnese>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else readAnamneses(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (anamneses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(anamneses.size)
            for (anamnese in anamneses) {
                anamnese.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnamneseResponse> {
        override fun createFromParcel(parcel: Parcel): AnamneseResponse {
            return AnamneseResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnamneseResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * The count must be read before any records so the loop knows when to stop; a count of
         * zero gives an empty list, which stays distinct from null.
         */
        private fun readAnamneses(parcel: Parcel): List<Anamnese> {
            val size = parcel.readInt()
            val list = ArrayList<Anamnese>(size)
            for (i in 0 until size) {
                list.add(Anamnese.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
