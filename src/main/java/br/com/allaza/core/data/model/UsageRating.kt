/*
 * Wraps an optional use assessment parsed from JSON and carries it across a Parcel by delegating
 * to that assessment's own Parcelable code.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class UsageRating(
    @SerializedName("APP_AVALIACAOUSO")
    var available: UseAssessment? = null
) : Parcelable {
    /**
     * readParcelable needs this class loader to locate the nested type's CREATOR; a null written
     * by writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<UseAssessment>(UsageRating::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(available, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UsageRating> {
        override fun createFromParcel(parcel: Parcel): UsageRating = UsageRating(parcel)
        override fun newArray(size: Int): Array<UsageRating?> = arrayOfNulls(size)
    }
}
