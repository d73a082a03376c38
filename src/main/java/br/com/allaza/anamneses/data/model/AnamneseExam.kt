/*
 * Pairs an exam id with its info text for JSON mapping and parceling, writing id then info and
 * reading them back in that order.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnamneseExam(
    @SerializedName("id") val id: Int,
    @SerializedName("informacoes") val info: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(info)
    }

    companion object CREATOR : Parcelable.Creator<AnamneseExam> {
        override fun createFromParcel(parcel: Parcel): AnamneseExam {
            // Both fields are non-null, so the reader expects a string and throws if the parcel
            // holds null there.
            return AnamneseExam(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnamneseExam?> {
            return arrayOfNulls(size)
        }
    }
}
