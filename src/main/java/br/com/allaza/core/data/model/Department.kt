/*
 * Department record mapped from JSON by Gson and passed as a Parcelable, writing its id, optional
 * name and optional acceptRO in a fixed order that CREATOR reads back.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Department(


    @SerializedName("id")
    val id: Int,

    @SerializedName("departamento")
    var name: String? = null,

    @SerializedName("aceita_ro")
    var acceptRO: YesOrNoEnum? = YesOrNoEnum.NO

): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // A 0 or 1 marker comes before acceptRO so that a null value survives the round trip; the
        // enum's own data follows only after a 1.
        if (acceptRO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because acceptRO is a var, which Kotlin will not smart-cast after
            // the null check.
            acceptRO!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
            override fun createFromParcel(source: Parcel): Department {
                val id = source.readInt()
                val name = source.readString()

                val hasAcceptRO = source.readInt() != 0
                val acceptROParcel: YesOrNoEnum? = if (hasAcceptRO) YesOrNoEnum.CREATOR.createFromParcel(source) else null

                return Department (
                    id, name, acceptROParcel
                )
            }

            override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
        }
    }
}
