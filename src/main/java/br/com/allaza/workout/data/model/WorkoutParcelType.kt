/*
 * Carries a workout type, filled by Gson from the JSON keys in @SerializedName, across Android
 * Parcels. writeToParcel and createFromParcel must handle the fields in the same order (id, group,
 * name, icon, color), because the Parcel holds no field names.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class WorkoutParcelType(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("grupo")
    val group: Int? = null,

    @SerializedName("nome")
    val name: String? = null,

    @SerializedName("icone_url")
    val icon: String? = null,

    @SerializedName("cor_hexa")
    val color: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id = 5 and group = null write int 1, long 5, then int 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutParcelType> {
            override fun createFromParcel(parcel: Parcel): WorkoutParcelType {
                // Arguments are evaluated left to right, so each flag is read before its value; a
                // flag of 0 gives null, and any other flag reads the number.
                return WorkoutParcelType(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<WorkoutParcelType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
