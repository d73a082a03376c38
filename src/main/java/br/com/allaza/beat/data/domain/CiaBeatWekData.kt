/*
 * Holds one day's label, integer value and optional chart style, and passes them between Android
 * components through a Parcel. Fields are written and read in one fixed order: day, value, then a
 * presence flag, with the style name following only when the flag is 1.
 */
package br.com.allaza.beat.data.domain

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.chart.ChartStyle

data class CiaBeatWekData(
        val day: String,
        val value: Int,
        val style: ChartStyle? = ChartStyle.DEFAULT
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                ChartStyle.valueOf(parcel.readString()!!)
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(value)
        // The flag goes before the name so the reader knows whether a string follows. Style
        // defaults to ChartStyle.DEFAULT, so null appears here only when passed explicitly.
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(style.name)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatWekData> {
        override fun createFromParcel(parcel: Parcel): CiaBeatWekData {
            return CiaBeatWekData(parcel)
        }

        override fun newArray(size: Int): Array<CiaBeatWekData?> {
            return arrayOfNulls(size)
        }
    }
}
