/*
 * Groups the measures, engagement levels, loss rates, limits and BMI data from one JSON response,
 * mapped by the Gson keys shown, into one Parcelable. Each part is optional and is written as a
 * 0/1 flag followed by its own parcel data. Rebuilding therefore depends on each nested type
 * reading back exactly what its writeToParcel wrote.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeightLossData (
        @SerializedName("medidas")
        val measures: WeightLossMeasures? = null,
        @SerializedName("nivel_engajamento")
        val levels: List<WeightLossLevel>? = emptyList(),
        @SerializedName("taxas_perda")
        val lossRates: WeightLossRates? = null,
        @SerializedName("limites")
        val limits: WeightLossLimits? = null,
        @SerializedName("imc")
        val bmi: WeightLossIMC? = null
): Parcelable {
    /**
     * The level list is rebuilt as an ArrayList from a count followed by that many elements. A
     * list that is present but empty is written as 1, 0 and reads back as an empty list, while a
     * null list is written as 0 and reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else WeightLossMeasures.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else arrayListOf<WeightLossLevel>().apply { repeat(parcel.readInt()) { this += WeightLossLevel.CREATOR.createFromParcel(parcel) } } },
            parcel.readInt().let { if (it == 0) null else WeightLossRates.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else WeightLossLimits.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else WeightLossIMC.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Each nested object writes its own fields straight into this parcel after its flag, so the
     * field order here must match the constructor argument by argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (measures == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            measures.writeToParcel(parcel, flags)
        }
        if (levels == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size must come before the elements so that the reader knows how many to take.
            parcel.writeInt(levels.size)
            levels.forEach { it.writeToParcel(parcel, flags) }
        }
        if (lossRates == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            lossRates.writeToParcel(parcel, flags)
        }
        if (limits == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            limits.writeToParcel(parcel, flags)
        }
        if (bmi == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            bmi.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightLossData> {
        override fun createFromParcel(parcel: Parcel): WeightLossData {
            return WeightLossData(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossData?> {
            return arrayOfNulls(size)
        }
    }
}
