/*
 * Gson-mapped annotation with an id, text, equipment code and a date string, parcelled by hand.
 * The write order is id, description, codeEquip, date, and the constructor must read in exactly
 * that order.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkoutAnnotation(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("anotacao") var description: String? = null,
    @SerializedName("COD_EXERQUIP") var codeEquip: Int? = null,
    @SerializedName("data_extenso") val date: String? = null,
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        description = parcel.readString(),
        codeEquip = if (parcel.readInt() != 0) parcel.readInt() else null,
        date = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString, which keeps null on its own, but the nullable Long and
        // Int need the extra flag; with id null and codeEquip 7, the ints written are 0, then
        // after the description 1 and 7.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(description)
        val codeEquip = codeEquip
        if (codeEquip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codeEquip)
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutAnnotation> {
        override fun createFromParcel(source: Parcel) = WorkoutAnnotation(source)
        override fun newArray(size: Int): Array<WorkoutAnnotation?> {
            return arrayOfNulls(size)
        }
    }
}
