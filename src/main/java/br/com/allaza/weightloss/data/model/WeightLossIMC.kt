/*
 * Holds a current and a suggested value plus a list of IMCLimit entries, mapped from JSON keys by
 * Gson and passed between Android components as a Parcelable. Writing and reading follow one fixed
 * order: current, then suggested, then the list. Each is preceded by an int flag, where 0 means
 * null and 1 means a value follows.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossIMC(
    @SerializedName("atual")
    val current: Double?,
    @SerializedName("sugerido")
    val suggested: Double?,
    @SerializedName("limites")
    val limits: List<IMCLimit>?
): Parcelable {
    /**
     * Must read the fields in exactly the order writeToParcel wrote them, or every later read is
     * shifted.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else ArrayList<IMCLimit>().apply {
            val size = parcel.readInt()
            if (size > 0) {
                for (i in 0 until size) {
                    val item = IMCLimit.CREATOR.createFromParcel(parcel)
                    add(item)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (current != null) {
            parcel.writeInt(1)
            parcel.writeDouble(current)
        } else parcel.writeInt(0)
        if (suggested != null) {
            parcel.writeInt(1)
            parcel.writeDouble(suggested)
        } else parcel.writeInt(0)
        // An empty list writes flag 1 and size 0, so it comes back as an empty list, not null.
        if (limits != null) {
            parcel.writeInt(1)
            parcel.writeInt(limits.size)
            for (item in limits) {
                item.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossIMC> {
        override fun createFromParcel(parcel: Parcel): WeightLossIMC {
            return WeightLossIMC(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossIMC?> {
            return arrayOfNulls(size)
        }
    }
}
