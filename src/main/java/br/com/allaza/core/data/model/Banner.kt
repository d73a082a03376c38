/*
 * Pairs a required url with an optional urlweb and parcels both as strings in that order. Equality
 * and hashing compare the two field values.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

class Banner(
    val url: String, val urlweb: String? = null
): Parcelable {
    /**
     * Reads in write order. The !! throws if the first string is null, which writeToParcel never
     * writes because url is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlweb)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Banner(url='$url', urlweb=$urlweb)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Banner

        if (url != other.url) return false
        if (urlweb != other.urlweb) return false

        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, with a null urlweb adding 0, so equal
     * banners get equal hashes.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (urlweb?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
