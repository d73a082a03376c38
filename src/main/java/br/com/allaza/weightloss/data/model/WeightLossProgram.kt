/*
 * Holds one weight-loss program record mapped from JSON keys by Gson and lets it pass between
 * Android components as a Parcelable. Every field is nullable. writeToParcel writes a 0/1 presence
 * flag before each field, and the Parcel constructor reads those flags back in the same field
 * order. Nested objects are read and written by their own types.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightLossProgram (
    @SerializedName ("id")
    val id: Long?,
    @SerializedName ("situacao")
    val status: WeightLossStatus?,
    @SerializedName (value = "datas")
    val timeline: WeightLossTimeline?,
    @SerializedName (value= "pesos")
    val weightProgres: WeightLossProgress?,
    @SerializedName ("limites")
    val limits: WeightLossLimits?,
    @SerializedName ("imc")
    val bmi: WeightLossIMC?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 yields null and
     * consumes no value, and any other flag reads the value. For example, a parcel starting 1, 42L
     * gives id 42, while a leading 0 leaves id null and makes the next int the status flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else WeightLossStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeightLossTimeline.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeightLossProgress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeightLossLimits.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WeightLossIMC.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each field costs one int flag plus its payload when present. If a block here is reordered or
     * dropped without the same change in the constructor, every later read shifts and the rebuilt
     * object is corrupted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (timeline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeline.writeToParcel(parcel, flags)
        }
        if (weightProgres == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weightProgres.writeToParcel(parcel, flags)
        }
        if (limits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            limits.writeToParcel(parcel, flags)
        }
        if (bmi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bmi.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it to rebuild instances from a Parcel. The
     * constructor above uses the nested types' CREATORs the same way.
     */
    companion object CREATOR : Parcelable.Creator<WeightLossProgram> {
        override fun createFromParcel(parcel: Parcel): WeightLossProgram {
            return WeightLossProgram(parcel)
        }

        /**
         * Gives empty slots for typed-array unparceling, and entries stay null until filled.
         */
        override fun newArray(size: Int): Array<WeightLossProgram?> {
            return arrayOfNulls(size)
        }
    }
}
