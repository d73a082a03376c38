/*
 * Holds one muscle group, read by Gson from the JSON keys "id" and "grupomuscular". It is
 * parcelled as an int followed by a string, and createFromParcel reads them back in that same
 * order.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MuscleGroup(@SerializedName("id") val id: Int,
                       @SerializedName("grupomuscular") val name: String): Parcelable{

    companion object CREATOR : Parcelable.Creator<MuscleGroup> {
        override fun createFromParcel(parcel: Parcel): MuscleGroup {
            return MuscleGroup(id = parcel.readInt(), name = parcel.readString())
        }

        override fun newArray(size: Int): Array<MuscleGroup?> {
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
     * Adds a leading dash for display, so name "Chest" prints as "- Chest".
     */
    override fun toString(): String {
        return "- " + this.name
    }
}
