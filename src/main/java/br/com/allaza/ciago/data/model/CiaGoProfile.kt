/*
 * A class profile is mapped from JSON through Gson keys and copied through a Parcel with manual
 * read and write methods. The reader must follow the writer's field order exactly. The nullable id
 * is stored behind a presence flag.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoProfile(
  @SerializedName("id")
  val id: Long? = null,
  @SerializedName("faixa")
  val range: String? = null,
  @SerializedName("grupo")
  val group: String? = null,
  @SerializedName("ordem")
  val order: Int,
  @SerializedName("corhexa")
  val color: String,
  @SerializedName("descricao")
  val description: String,
  @SerializedName("idademax")
  val maxAge: Long,
  @SerializedName("idademin")
  val minAge: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoProfile> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A Long cannot carry null in a Parcel, so a flag goes first: a null id writes only 0, and
        // id = 42 writes 1 and then 42.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // writeString also accepts null, so the nullable range and group need no flag.
        parcel.writeString(range)
        parcel.writeString(group)
        parcel.writeInt(order)
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeLong(maxAge)
        parcel.writeLong(minAge)
    }

    class Creator : Parcelable.Creator<CiaGoProfile> {
        override fun createFromParcel(parcel: Parcel): CiaGoProfile {
            // The id's long is read only when the flag is nonzero, which keeps every later field
            // aligned with the writer.
            return CiaGoProfile(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                range = parcel.readString(),
                group = parcel.readString(),
                order = parcel.readInt(),
                color = parcel.readString()!!,
                description = parcel.readString()!!,
                maxAge = parcel.readLong(),
                minAge = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CiaGoProfile?> {
            return Array(
                size,
                { null }
            )
        }
    }
}
