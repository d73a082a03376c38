/*
 * Holds one piece of equipment as mapped from JSON, with an optional id, manufacturer, name,
 * nested weights and adjustments, and can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable number or
 * nested object gets a 0/1 marker before it. Strings are written directly. Nested objects are
 * written and read by their own Parcelable code.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutEquipement(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("fabricante") val manufacturer: String? = null,
    @SerializedName("nome") val name: String? = null,
    @SerializedName("pesos") val weights: WorkoutWeight? = null,
    @SerializedName("regulagens") var adjustments: WorkoutAdjustments? = null,
) : Parcelable {

    /**
     * Returns the name alone when the manufacturer is null or empty, otherwise "name
     * (manufacturer)", and null when the name is null; e.g. name "Bench", manufacturer "Acme"
     * gives "Bench (Acme)".
     */
    fun buildInfo(): String? {
        if (manufacturer == null || manufacturer.isEmpty()) {
            return name
        }

        return name?.let { "$name ($manufacturer)" }
    }

    companion object CREATOR : Parcelable.Creator<WorkoutEquipement> {
        override fun createFromParcel(parcel: Parcel): WorkoutEquipement {
            // Arguments follow constructor order, and each readInt marker of 0 means null, with no
            // value to read.
            return WorkoutEquipement(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) WorkoutWeight.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) WorkoutAdjustments.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<WorkoutEquipement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable long, so the marker tells the reader whether a value follows.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(manufacturer)
        parcel.writeString(name)

        if (weights == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            weights.writeToParcel(parcel, flags)
        }

        if (adjustments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // adjustments is a var property, so Kotlin cannot smart-cast it after the null check.
            adjustments!!.writeToParcel(parcel, flags)
        }
    }
}
