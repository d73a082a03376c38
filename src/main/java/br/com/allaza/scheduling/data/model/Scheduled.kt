/*
 * Holds one scheduled appointment as read from JSON, with Gson mapping the Portuguese keys such as
 * "prestador" and "codigo_data" onto the English property names. Every property is nullable and
 * defaults to null, so a missing key leaves its field null. The Parcelable code lets the object
 * pass between Android components: writeToParcel and the private Parcel constructor must handle
 * the fields in the same order.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Scheduled(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("nome") val name: String? = null,
    @SerializedName("prestador") val instructor: String? = null,
    @SerializedName("servico") val service: String? = null,
    @SerializedName("data") val date: String? = null,
    @SerializedName("hora") val hour: String? = null,
    @SerializedName("diasemana") val dayOfWeek: String? = null,
    @SerializedName("datasinc") val createdAt: String? = null,
    @SerializedName("confirmada") val confirmed: String? = null,
    @SerializedName("faltou") val missed: String? = null,
    @SerializedName("codigo_data") val code: Long? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts values into the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no nullable long, so an int flag comes first. For example, id = 5 writes 1
        // and then 5, while a null id writes only 0 and the reader skips readLong.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // writeString accepts null, so the nullable strings need no flag.
        parcel.writeString(name)
        parcel.writeString(instructor)
        parcel.writeString(service)
        parcel.writeString(date)
        parcel.writeString(hour)
        parcel.writeString(dayOfWeek)
        parcel.writeString(createdAt)
        parcel.writeString(confirmed)
        parcel.writeString(missed)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(code)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field, so the companion must have this name.
     */
    companion object CREATOR : Parcelable.Creator<Scheduled> {
        override fun createFromParcel(parcel: Parcel): Scheduled {
            return Scheduled(parcel)
        }

        /**
         * Returns a null-filled array that the framework fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Scheduled?> {
            return arrayOfNulls(size)
        }
    }
}
