/*
 * Describes one IMC range with optional bounds and a classification label, filled by Gson and
 * carried between components as a Parcelable. Each nullable Double is written as an int presence
 * flag, and the value follows only when the flag is present.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMCLimit(

    @SerializedName("minimo")
    val minimum: Double?,

    @SerializedName("maximo")
    val maximum: Double?,

    @SerializedName("classificacao")
    val classification: String?

) : Parcelable {
    /**
     * Reads must follow the write order, and a flag of 0 means null with no double after it; a
     * null minimum with a maximum of 24.9 reads 0, then 1 and 24.9.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minimum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minimum)
        }
        if (maximum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maximum)
        }
        // The classification stays nullable and is written last, so it is read last.
        parcel.writeString(classification)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMCLimit> {
        override fun createFromParcel(parcel: Parcel): IMCLimit {
            return IMCLimit(parcel)
        }

        override fun newArray(size: Int): Array<IMCLimit?> {
            return arrayOfNulls(size)
        }
    }

}
