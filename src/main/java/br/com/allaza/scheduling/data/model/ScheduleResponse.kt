/*
 * Wraps a nullable CiaResponse found under the "response" key and parcels it by hand. It writes an
 * int presence flag and then, only when the value is non-null, the CiaResponse's own parcel data.
 * Reading gets CiaResponse's creator through parcelize's parcelableCreator.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ScheduleResponse(
    @SerializedName("response")
    val ciaResponse: CiaResponse? = null,
) : Parcelable {
    /**
     * A flag of 0 means null; any other value means a CiaResponse follows in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<CiaResponse>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ciaResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ciaResponse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleResponse> {
        override fun createFromParcel(parcel: Parcel): ScheduleResponse {
            return ScheduleResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
