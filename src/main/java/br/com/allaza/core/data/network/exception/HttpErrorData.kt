/*
 * Makes an error body Parcelable by hand: writeToParcel stores the nested HttpErrorResponseData
 * and CREATOR reads it back, so both sides must change together.
 */
package br.com.allaza.core.data.network.exception

import android.os.Parcel
import android.os.Parcelable

/**
 * The body of an error response: {"response": {"code": ..., "message": ...}}.
 */
data class HttpErrorData(
    val response: HttpErrorResponseData? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HttpErrorData> {
            // A null response is written and read back as null; the nested class's loader lets its
            // creator be found.
            override fun createFromParcel(parcel: Parcel): HttpErrorData =
                HttpErrorData(parcel.readParcelable(HttpErrorResponseData::class.java.classLoader))

            override fun newArray(size: Int): Array<HttpErrorData?> = arrayOfNulls(size)
        }
    }
}
