/*
 * Age-band profile read from JSON through Gson field names and passed between Android components
 * as a Parcelable. writeToParcel writes the eight fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimeTableProfile (
    @SerializedName("id")
    val id: Int,

    @SerializedName("faixa")
    val range: String,

    @SerializedName("grupo")
    val group: String,

    @SerializedName("ordem")
    val order: Int,

    @SerializedName("corhexa")
    val color: String,

    @SerializedName("idademax")
    val maxAge: Int,

    @SerializedName("idademin")
    val minAge: Int,

    @SerializedName("descricao")
    val description: String
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: swapping the two age ints would silently swap
     * maxAge and minAge, and each !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(range)
        dest.writeString(group)
        dest.writeInt(order)
        dest.writeString(color)
        dest.writeInt(maxAge)
        dest.writeInt(minAge)
        dest.writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TimeTableProfile> {
        override fun createFromParcel(parcel: Parcel) = TimeTableProfile(parcel)
        override fun newArray(size: Int): Array<TimeTableProfile?> = arrayOfNulls(size)
    }
}
