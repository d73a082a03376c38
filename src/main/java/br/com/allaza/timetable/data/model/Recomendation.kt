/*
 * Holds an id and a name read by Gson from the JSON keys "id" and "qualidadefisica". It is
 * parcelled as an int then a string, and createFromParcel reads them back in the same order.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Recomendation(@SerializedName("id") val id: Int,
                         @SerializedName("qualidadefisica") val name: String): Parcelable{

    companion object CREATOR : Parcelable.Creator<Recomendation> {
        override fun createFromParcel(parcel: Parcel): Recomendation {
            return Recomendation(id = parcel.readInt(), name = parcel.readString())
        }

        override fun newArray(size: Int): Array<Recomendation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    /**
     * Replaces the data-class form with a dashed line, so name "Speed" prints as "- Speed".
     */
    override fun toString(): String {
        return "- " + this.name
    }
}
