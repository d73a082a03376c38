/*
 * Describes a program's span: start, end and last-measurement strings, week counts, an optional
 * finished flag and an elapsed percentage. The fields go into the Parcel in declaration order, and
 * the Creator reads them back in that order.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossTimeline(
    @SerializedName("inicio")
    val start: String,
    @SerializedName("fim")
    val end: String,
    @SerializedName("ultima_medicao")
    val lastMeasurement: String,
    @SerializedName("duracao_semanas")
    val durationWeeks: Int,
    @SerializedName("semana_atual")
    val currentWeek: Int,
    @SerializedName("finalizado")
    val finished: Boolean?,
    @SerializedName("decorrido_porcentagem")
    val elapsedPercentage: Int
) : Parcelable {
    class Creator : Parcelable.Creator<WeightLossTimeline> {
        override fun createFromParcel(parcel: Parcel) = WeightLossTimeline(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<WeightLossTimeline>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightLossTimeline> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(lastMeasurement)
        parcel.writeInt(durationWeeks)
        parcel.writeInt(currentWeek)
        if (finished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (finished) 1 else 0)
        }
        // This is written last, after the finished encoding, which takes one or two ints depending
        // on null.
        parcel.writeInt(elapsedPercentage)
    }

    override fun describeContents() = 0
}
