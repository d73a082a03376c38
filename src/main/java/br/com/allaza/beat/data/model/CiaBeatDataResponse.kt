/*
 * Wraps a single dashboard and parcels it by handing all the work to CiaBeatDashboard.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

data class CiaBeatDataResponse(
    val dashboard: CiaBeatDashboard
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag or extra data is written, so this parcel's layout is exactly the dashboard's and
        // createFromParcel can read it directly.
        dashboard.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatDataResponse> {
        override fun createFromParcel(parcel: Parcel): CiaBeatDataResponse {
            return CiaBeatDataResponse(
                CiaBeatDashboard.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CiaBeatDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
