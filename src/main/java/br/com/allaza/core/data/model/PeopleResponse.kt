/*
 * Models a response envelope with a numeric code, an optional PeopleMessage payload and a debug
 * text, and makes it Parcelable. The parcel holds code and message, each behind a 0/1 presence
 * flag, then debugmessage as a nullable string. The constructor reads them back in that same
 * order.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeopleResponse (
    @SerializedName("code")
    val code: Long? = null,
    @SerializedName("message")
    val message: PeopleMessage? = null,
    @SerializedName("debugmessage")
    val debugmessage: String? = null,
) : Parcelable {
    /**
     * A null code is stored as 0 alone, while a code of 200 is stored as 1 then 200. The reader
     * mirrors this before it reads the nested message.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else PeopleMessage.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(code)
        }
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        parcel.writeString(debugmessage)
    }

    companion object CREATOR : Parcelable.Creator<PeopleResponse> {
        override fun createFromParcel(parcel: Parcel): PeopleResponse {
            return PeopleResponse(parcel)
        }

        override fun newArray(size: Int): Array<PeopleResponse?> {
            return arrayOfNulls(size)
        }
    }

}
