/*
 * Writes its eleven nullable fields to a Parcel in a fixed order, and CREATOR reads them back by
 * position in that same order. values() sets the order: fcMax first, then the min and max of each
 * zone from blue to red. writeValue records nulls, so an absent zone comes back as null after a
 * round trip.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The person's heart-rate settings ("fcpessoa"): the maximum heart rate and the bpm bounds of each
 * intensity zone (blue, green, yellow, orange, red) the belt training uses.
 */
data class HeartRate(
    @SerializedName("fcmax")
    val fcMax: Int? = null,
    @SerializedName("fcminazul")
    val minBlue: Int? = null,
    @SerializedName("fcmaxazul")
    val maxBlue: Int? = null,
    @SerializedName("fcminverde")
    val minGreen: Int? = null,
    @SerializedName("fcmaxverde")
    val maxGreen: Int? = null,
    @SerializedName("fcminamarelo")
    val minYellow: Int? = null,
    @SerializedName("fcmaxamarelo")
    val maxYellow: Int? = null,
    @SerializedName("fcminlaranja")
    val minOrange: Int? = null,
    @SerializedName("fcmaxlaranja")
    val maxOrange: Int? = null,
    @SerializedName("fcminvermelho")
    val minRed: Int? = null,
    @SerializedName("fcmaxvermelho")
    val maxRed: Int? = null
) : Parcelable {

    private fun values() = listOf(fcMax, minBlue, maxBlue, minGreen, maxGreen, minYellow, maxYellow,
        minOrange, maxOrange, minRed, maxRed)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding or reordering a field means changing values(), the List(11) size and the
        // constructor call together, or the fields shift.
        values().forEach { parcel.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeartRate> {
            override fun createFromParcel(parcel: Parcel): HeartRate {
                // Each readValue gives null or an Integer; v[0] is fcMax and v[10] is maxRed.
                val v = List(11) { parcel.readValue(Int::class.java.classLoader) as Int? }
                return HeartRate(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10])
            }

            override fun newArray(size: Int): Array<HeartRate?> = arrayOfNulls(size)
        }
    }
}
