/*
 * Holds an id and the validade string from JSON and copies them to and from a Parcel. The id is
 * stored as a 0/1 presence flag plus its value, and the string is written directly, since
 * writeString takes null.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FastTrainingHealthResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("validade") val expireOn: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Writes id first, then expireOn, the order the Parcel constructor reads them. The trailing
     * Unit gives the with block the Unit result writeToParcel must return.
     */
    override fun writeToParcel(writeThisToParcel: Parcel, flags: Int) = with(writeThisToParcel) {
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeInt(id)
        }
        writeString(expireOn)
        Unit
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastTrainingHealthResponse> {
        override fun createFromParcel(parcel: Parcel): FastTrainingHealthResponse {
            return FastTrainingHealthResponse(parcel)
        }

        override fun newArray(size: Int): Array<FastTrainingHealthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
