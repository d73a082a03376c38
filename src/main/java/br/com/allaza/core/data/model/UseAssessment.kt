/*
 * Holds an optional yes/no answer from JSON and parcels it by hand: an int flag marks whether a
 * value follows, then the enum writes itself.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class UseAssessment(
    @SerializedName("realizar")
    var accomplish: YesOrNoEnum? = null
) : Parcelable {
    /**
     * Flag 0 yields null without reading further; any other flag lets the enum's CREATOR consume
     * the string it wrote, e.g. 1 then "YES" gives YesOrNoEnum.YES.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else YesOrNoEnum.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value itself
        val accomplish = accomplish
        if (accomplish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accomplish.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UseAssessment> {
        override fun createFromParcel(parcel: Parcel): UseAssessment = UseAssessment(parcel)
        override fun newArray(size: Int): Array<UseAssessment?> = arrayOfNulls(size)
    }
}
