/*
 * Names a muscle group by id and name, mapped from JSON by Gson. It is parceled as an int and then
 * a string, and read back in that order.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MuscleGroup(
    @SerializedName("id")
    val id: Int,
    @SerializedName("grupomuscular")
    val name: String) : Parcelable {

    /**
     * Prefixes the name with a dash, so "Chest" becomes "- Chest".
     */
    override fun toString(): String = "- $name"

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<MuscleGroup> {

            override fun createFromParcel(parcel: Parcel): MuscleGroup =
                MuscleGroup(
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<MuscleGroup?> = arrayOfNulls(size)

        }

    }

}
