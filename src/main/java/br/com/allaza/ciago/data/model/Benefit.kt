/*
 * Carries a benefit's numeric id and name, filled by Gson from the JSON keys "id" and "beneficio".
 * It is copied across Parcel boundaries by writing and reading the two fields in the same order.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("id") val id: Int,
    @SerializedName("beneficio") val name: String
) : Parcelable {
    /**
     * Prefixes the name with a dash, so the name "Gym" gives "- Gym".
     */
    override fun toString(): String {
        return "- $name"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            return Benefit(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }

}
