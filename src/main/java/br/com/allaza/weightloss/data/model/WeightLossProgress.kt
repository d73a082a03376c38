/*
 * Carries a program's weight figures plus optional history and checkpoint lists, mapped from JSON
 * by Gson and made Parcelable. The nine Double fields are written and read in declaration order
 * with no presence flag. Each list is written as a 0/1 flag, then its size and elements when
 * present, with each element serialized by its own type.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WeightLossProgress(
    @SerializedName("inicial")
    val initial: Double,
    @SerializedName("final")
    val final: Double,
    @SerializedName("meta")
    val goal: Double,
    @SerializedName("a_perder")
    val toLose: Double,
    @SerializedName("atual")
    val current: Double,
    @SerializedName("perdido")
    val lostSinceStart: Double,
    @SerializedName("esperado_semana")
    val expectedWeek: Double,
    @SerializedName("taxa_perda_semanal")
    val weeklyLossRate: Double,
    @SerializedName("perdido_desde_ultima_medicao")
    val lostSinceLastMeasurement: Double,

    @SerializedName("historico")
    val history: List<WeightHistory>? = null,
    @SerializedName("checkpoints")
    val checkPoints: List<CheckPoint>? = null
): Parcelable {
    /**
     * Each list is rebuilt as flag, count, then that many elements through the element CREATOR.
     * For example, ints 1, 2 followed by two WeightHistory records give a two-item list, while 0
     * gives null and no count is read. The sequence 1, 0 yields an empty list, which stays
     * distinct from null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0)  null else ArrayList<WeightHistory>().apply { repeat(parcel.readInt()) { add(WeightHistory.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0)  null else ArrayList<CheckPoint>().apply { repeat(parcel.readInt()) { add(CheckPoint.CREATOR.createFromParcel(parcel)) } }
    )

    /**
     * The write order here is the layout the constructor depends on. A new Double must go at the
     * same position in both, or every later value is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(initial)
        parcel.writeDouble(final)
        parcel.writeDouble(goal)
        parcel.writeDouble(toLose)
        parcel.writeDouble(current)
        parcel.writeDouble(lostSinceStart)
        parcel.writeDouble(expectedWeek)
        parcel.writeDouble(weeklyLossRate)
        parcel.writeDouble(lostSinceLastMeasurement)
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements because the reader uses it as the repeat count.
            parcel.writeInt(history.size)
            history.forEach { it.writeToParcel(parcel, flags) } // Escrever cada elemento da lista
        }
        if (checkPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkPoints.size)
            checkPoints.forEach { it.writeToParcel(parcel, flags) } // Escrever cada elemento da lista
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up by the name CREATOR to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<WeightLossProgress> {
        override fun createFromParcel(parcel: Parcel): WeightLossProgress {
            return WeightLossProgress(parcel)
        }

        override fun newArray(size: Int): Array<WeightLossProgress?> {
            return arrayOfNulls(size)
        }
    }
}
