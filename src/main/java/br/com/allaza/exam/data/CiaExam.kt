/*
 * Holds one exam entry that Gson decodes from JSON by the serialized names, and lets it be passed
 * between Android components as a Parcelable. The Parcel constructor reads values in the exact
 * order writeToParcel writes them: the id flag and its value, then title, description and type.
 */
package br.com.allaza.exam.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaExam(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("descricao") val title: String? = null,
    @SerializedName("informacoes") val description: String? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaExam> {
        override fun createFromParcel(parcel: Parcel): CiaExam {
            return CiaExam(parcel)
        }

        override fun newArray(size: Int): Array<CiaExam?> {
            return arrayOfNulls(size)
        }
    }
}
