/*
 * Holds one level of a fast training, with its order, level text and question, mapped from JSON
 * through Gson field names. It is also a Parcelable, so writeToParcel and the Parcel constructor
 * must use one field order.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FastTrainingLevel(
    @SerializedName("ordem")
    val order: Int,
    @SerializedName("nivel")
    val level: String,
    @SerializedName("pergunta")
    val question: String
): Parcelable {
    /**
     * Reads order, level and question in the order writeToParcel writes them. The !! throws if a
     * string slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeString(level)
        parcel.writeString(question)
    }

    companion object CREATOR : Parcelable.Creator<FastTrainingLevel> {
        override fun createFromParcel(parcel: Parcel): FastTrainingLevel {
            return FastTrainingLevel(parcel)
        }

        override fun newArray(size: Int): Array<FastTrainingLevel?> {
            return arrayOfNulls(size)
        }
    }
}
