/*
 * Wraps a list of banners and parcels it as a count followed by each banner's fields, which the
 * secondary constructor reads back in the same order.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

class BannerResponse(val banners: List<Banner>): Parcelable {
    /**
     * List(n) calls the lambda n times in index order, so each call reads the next banner.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            return BannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
