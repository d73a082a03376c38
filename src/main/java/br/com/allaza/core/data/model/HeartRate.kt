package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The person's heart-rate settings ("fcpessoa"): the maximum heart rate the belt training uses.
 */
data class HeartRate(
    @SerializedName("fcmax")
    val fcMax: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(fcMax)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeartRate> {
            override fun createFromParcel(parcel: Parcel): HeartRate =
                HeartRate(parcel.readValue(Int::class.java.classLoader) as Int?)

            override fun newArray(size: Int): Array<HeartRate?> = arrayOfNulls(size)
        }
    }
}
