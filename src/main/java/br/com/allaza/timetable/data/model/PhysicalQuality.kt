/*
 * Holds an id and a name read by Gson from the JSON keys "id" and "qualidadefisica", and moves
 * them between Android components as a Parcelable.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhysicalQuality(@SerializedName("id") val id: Int,
                           @SerializedName("qualidadefisica") val name: String): Parcelable{

    companion object CREATOR : Parcelable.Creator<PhysicalQuality> {
        override fun createFromParcel(parcel: Parcel): PhysicalQuality {
            return PhysicalQuality(id = parcel.readInt(), name = parcel.readString())
        }

        override fun newArray(size: Int): Array<PhysicalQuality?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int goes before the string because createFromParcel reads them in that order, so both
     * sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

}
