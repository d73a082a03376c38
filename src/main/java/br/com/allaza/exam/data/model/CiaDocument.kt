/*
 * Holds one document record from a JSON response, with id, date, hour, a typed kind, a description
 * and a status, and makes it Parcelable. writeToParcel puts a presence flag before each nullable
 * id, type and status, and the constructor reads that same sequence back. The nested type and
 * status are written inline without a class name, so both sides must agree on their classes.
 */
package br.com.allaza.exam.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CiaDocument(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("data") val date: String? = null,
    @SerializedName("hora") val hour: String? = null,
    @SerializedName("tipo") val type: CiaDocumentType? = null,
    @SerializedName("tipodescricao") val description: String? = null,
    @SerializedName("status") val status: CiaDocumentStatus? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<CiaDocumentType>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<CiaDocumentStatus>().createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(date)
        parcel.writeString(hour)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the type's fields straight into this parcel, matching the direct creator call
            // in the constructor.
            type.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaDocument> {
        override fun createFromParcel(parcel: Parcel): CiaDocument {
            return CiaDocument(parcel)
        }

        override fun newArray(size: Int): Array<CiaDocument?> {
            return arrayOfNulls(size)
        }
    }
}
