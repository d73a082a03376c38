/*
 * Holds three optional weight-loss figures (current, suggested and chosen), filled from JSON
 * through the Gson keys shown and sent between components as a Parcelable. The Parcel constructor
 * rebuilds the object by reading the fields in the same order that writeToParcel writes them. Each
 * field is a flag int that may be followed by a double.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossActual (
        @SerializedName("atual")
        val current: Double? = null,
        @SerializedName("sugerido")
        val suggested: Double? = null,
        @SerializedName("escolhido")
        val choosed: Double? = null
): Parcelable {
    /**
     * Each field is read as a flag, then a double only when the flag is nonzero. For example,
     * current 95.0 with the other two null is written as 1, 95.0, 0, 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() }) {
    }

    /**
     * The write order current, suggested, chosen must match the constructor's read order, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (current == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(current)
        }
        if (suggested == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(suggested)
        }
        if (choosed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(choosed)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossActual> {
        override fun createFromParcel(parcel: Parcel): WeightLossActual {
            return WeightLossActual(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossActual?> {
            return arrayOfNulls(size)
        }
    }
}
