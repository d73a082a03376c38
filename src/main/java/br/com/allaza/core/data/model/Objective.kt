/*
 * Parcels as an int id followed by a string name, and CREATOR reads them back in that order. A
 * null name read from the parcel becomes an empty string, because name is not nullable.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A training objective of the person ("objetivos").
 */
data class Objective(
    @SerializedName("id")
    val id: Int,
    @SerializedName("descricao")
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Objective> {
            override fun createFromParcel(parcel: Parcel): Objective =
                Objective(parcel.readInt(), parcel.readString() ?: "")

            override fun newArray(size: Int): Array<Objective?> = arrayOfNulls(size)
        }
    }
}
