/*
 * Holds a customer record filled by Gson through its serialized field names and carries it between
 * Android components as a Parcelable. writeToParcel and createFromParcel must agree on order: a
 * presence int, then the id as a long, then photoUrl and name as strings.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutCustomer(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("avatar_url") var photoUrl: String? = null,
    @SerializedName("nome_abreviado") var name: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutCustomer> {
        override fun createFromParcel(parcel: Parcel): WorkoutCustomer {
            return WorkoutCustomer(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkoutCustomer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag lets a null id survive the round trip, because createFromParcel reads the
        // flag before deciding whether to read a long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(photoUrl)
        parcel.writeString(name)
    }
}
