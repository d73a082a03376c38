/*
 * Holds an optional minimum version number from JSON and parcels it with an int flag so null
 * survives, since a plain int cannot hold null.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VersionControl (
    @SerializedName("versao_minima")
    var minimal: Int? = null
) : Parcelable {
    /**
     * Flag 0 gives null; otherwise the next int is the value, e.g. ints 1, 42 restore minimal =
     * 42.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value itself
        val minimal = minimal
        if (minimal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimal)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VersionControl> {
        override fun createFromParcel(parcel: Parcel): VersionControl = VersionControl(parcel)
        override fun newArray(size: Int): Array<VersionControl?> = arrayOfNulls(size)
    }
}
