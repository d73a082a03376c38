/*
 * Represents one weight entry tagged with a week number, a record date and a chart date, parsed
 * from JSON by Gson and passed as a Parcelable.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightHistory(

    @SerializedName("semana")
    val week: Int,

    @SerializedName("datainc")
    val date: String,

    @SerializedName("datagraf")
    val chartDate: String,

    @SerializedName("peso")
    val weight: Double

) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: week, date, chartDate, weight.
     * Changing one order without the other corrupts the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(week)
        parcel.writeString(date)
        parcel.writeString(chartDate)
        parcel.writeDouble(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightHistory> {
        override fun createFromParcel(parcel: Parcel): WeightHistory {
            return WeightHistory(parcel)
        }

        override fun newArray(size: Int): Array<WeightHistory?> {
            return arrayOfNulls(size)
        }
    }

}
