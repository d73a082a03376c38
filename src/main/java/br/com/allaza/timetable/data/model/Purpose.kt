/*
 * Holds one entry read by Gson from the JSON keys "id" and "objetivo" and passes it between
 * Android components as a Parcelable.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Purpose(@SerializedName("id") val id: Int, @SerializedName("objetivo") val name: String): Parcelable{

    companion object CREATOR : Parcelable.Creator<Purpose> {
        override fun createFromParcel(parcel: Parcel): Purpose {
            return Purpose(id = parcel.readInt(), name = parcel.readString())
        }

        override fun newArray(size: Int): Array<Purpose?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the int before the string, so both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

}
