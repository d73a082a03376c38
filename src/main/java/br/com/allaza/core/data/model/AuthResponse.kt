/*
 * Holds the parsed "response" object from JSON and carries it between Android components as a
 * Parcelable. It writes a presence flag before the nested PeopleResponse so that a missing value
 * survives the round trip.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("response")
    val response: PeopleResponse? = null
): Parcelable {
    /**
     * Reads the flag written by writeToParcel: 0 means null, and any other value means a
     * PeopleResponse follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PeopleResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthResponse> {
        override fun createFromParcel(parcel: Parcel): AuthResponse {
            return AuthResponse(parcel)
        }

        override fun newArray(size: Int): Array<AuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
