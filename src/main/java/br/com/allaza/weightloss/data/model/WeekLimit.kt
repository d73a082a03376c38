/*
 * Carries optional minimum and maximum week counts, filled by Gson from JSON and parcelled with a
 * presence flag before each value.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeekLimit(

    @SerializedName("minimo")
    val minimum: Int?,

    @SerializedName("maximo")
    val maximum: Int?

) : Parcelable {
    /**
     * Each bound is one flag int and, when that flag is 1, a second int, so the read order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null minimum writes only 0, so the bounds null and 4 become 0, 1, 4.
        if (minimum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimum)
        }
        if (maximum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeekLimit> {
        override fun createFromParcel(parcel: Parcel): WeekLimit {
            return WeekLimit(parcel)
        }

        override fun newArray(size: Int): Array<WeekLimit?> {
            return arrayOfNulls(size)
        }
    }

}
