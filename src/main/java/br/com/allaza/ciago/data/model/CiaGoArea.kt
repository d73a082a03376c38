/*
 * Models an area with an optional id and name, a required type and an optional list of program
 * groups, mapped from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must stay in step: the nullable id and the list are each
 * preceded by a 0/1 presence flag, and the list also by its size. Between them, type and each
 * group serialize themselves through their own parcel code.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.ciago.data.model.enums.CiaGoProgramGroupType
import com.google.gson.annotations.SerializedName

data class CiaGoArea(@SerializedName("id") val id: Long? = null,
                     @SerializedName("tipo") val type: CiaGoProgramGroupType,
                     @SerializedName("nome") val name: String? = null,
                     @SerializedName("grupos_programas") var groups: List<CiaGoProgramGroup>? = ArrayList<CiaGoProgramGroup>()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        // Type is non-null, so it is written with no presence flag and is read back straight after
        // the id.
        type.writeToParcel(out, flags)
        out.writeString(name)
        if (groups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groups!!.size)
            for (i in 0..groups!!.size - 1) {
                groups!![i].writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CiaGoArea> {
        override fun createFromParcel(parcel: Parcel): CiaGoArea {
            val id: Long?
            if (parcel.readInt() == 0) {
                id = null
            } else {
                id = parcel.readLong()
            }
            val type = CiaGoProgramGroupType.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()
            val groups: ArrayList<CiaGoProgramGroup>?
            if (parcel.readInt() == 0) {
                groups = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized with the written count; for example, flag 1 and size 3
                // lead to three nested group reads in sequence.
                groups = ArrayList(size)
                for (i in 0..size - 1) {
                    groups.add(CiaGoProgramGroup.CREATOR.createFromParcel(parcel))
                }
            }
            return CiaGoArea(id, type, name, groups)
        }

        override fun newArray(size: Int): Array<CiaGoArea?> {
            return arrayOfNulls(size)
        }
    }
}
