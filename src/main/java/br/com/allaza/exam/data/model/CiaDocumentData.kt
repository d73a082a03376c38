/*
 * Wraps the list of documents from the JSON response and makes it Parcelable. A null list is
 * written as a single 0. Otherwise the parcel gets a 1, the count, and then each CiaDocument in
 * order, and the constructor reads these back into an ArrayList.
 */
package br.com.allaza.exam.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaDocumentData(
    @SerializedName("documentos") val documents: List<CiaDocument>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            // Capacity is preset to count. With a count of 0 the loop runs zero times and the
            // result is an empty list, which stays distinct from null.
            val list = ArrayList<CiaDocument>(count)
            for (i in 0 until count) {
                // Each item is read through CiaDocument's own creator, so it consumes exactly what
                // CiaDocument.writeToParcel wrote.
                list.add(CiaDocument.CREATOR.createFromParcel(parcel))
            }
            list
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the count and each document
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents.size)
            for (document in documents) {
                document.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaDocumentData> {
        override fun createFromParcel(parcel: Parcel): CiaDocumentData {
            return CiaDocumentData(parcel)
        }

        override fun newArray(size: Int): Array<CiaDocumentData?> {
            return arrayOfNulls(size)
        }
    }
}
