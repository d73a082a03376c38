/*
 * Carries a tag with id, text and icon, mapped by Gson from id, texto and icone_url, through
 * Android Parcels. Writing and reading both go id, text, icon; the id is a flag plus a long, while
 * the strings rely on Parcel's own null handling.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class WorkoutTag(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("texto")
    val text: String? = null,

    @SerializedName("icone_url")
    val icon: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(text)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutTag> {
            override fun createFromParcel(parcel: Parcel): WorkoutTag {
                // A flag of 0 leaves id null without reading a long, and any other flag reads one,
                // so the flags must match what writeToParcel wrote.
                return WorkoutTag(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<WorkoutTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
