/*
 * Describes a workout modality by id, name and the YesOrNoEnum mapped from the JSON key
 * ocorrenaunidade. It parcels these by position: a long, then a string, then the enum as a nested
 * Parcelable.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName

data class CiaGoWorkoutModality(
    @SerializedName("id")
    val id: Long,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("ocorrenaunidade")
    val available: YesOrNoEnum? = YesOrNoEnum.NO) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(name)
            // The enum is written with writeParcelable, so createFromParcel must read it with
            // readParcelable, after the name. A null value is written as null and read back as
            // null.
            writeParcelable(available, flags)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CiaGoWorkoutModality> {

            override fun createFromParcel(parcel: Parcel): CiaGoWorkoutModality =
                CiaGoWorkoutModality(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable(CiaGoWorkoutModality::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<CiaGoWorkoutModality?> = arrayOfNulls(size)

        }

    }

}
