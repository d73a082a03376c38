/*
 * Yes/no enum that Gson maps from "S" and "N", while parcels carry the constant name instead of
 * value.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class YesOrNoEnum(val value: String) : Parcelable {
    @SerializedName("S")
    YES("S"),

    @SerializedName("N")
    NO("N");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YesOrNoEnum> {
        /**
         * Expects "YES" or "NO"; a null string throws NullPointerException and any other name
         * makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): YesOrNoEnum =
            valueOf(parcel.readString() ?: throw NullPointerException())

        override fun newArray(size: Int): Array<YesOrNoEnum?> = arrayOfNulls(size)
    }
}
