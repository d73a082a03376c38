/*
 * Holds the label and integer value for each of five colour zones, which Gson fills from the
 * serialized keys. It also carries them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one fixed layout: for each colour in turn, a label string, a 0/1
 * presence int, then the value only when present. calculateMaxTime derives the largest value
 * across the zones.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing label or value stays null rather than failing.
 */
data class CiaBeatZoneTimes(
    @SerializedName("azul_texto") val blueLabel: String? = null,
    @SerializedName("azul") val blueValue: Int? = null,
    @SerializedName("verde_texto") val greenLabel: String? = null,
    @SerializedName("verde") val greenValue: Int? = null,
    @SerializedName("amarelo_texto") val yellowLabel: String? = null,
    @SerializedName("amarelo") val yellowValue: Int? = null,
    @SerializedName("laranja_texto") val orangeLabel: String? = null,
    @SerializedName("laranja") val orangeValue: Int? = null,
    @SerializedName("vermelho_texto") val redLabel: String? = null,
    @SerializedName("vermelho") val redValue: Int? = null
) : Parcelable {

    // Each nullable Int is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel exactly; moving one
        // field shifts every later read onto the wrong data.
        parcel.writeString(blueLabel)
        // A null value writes a single 0 and no value, while blueValue 45 writes 1 and then 45, so
        // the reader knows whether to read a second int.
        if (blueValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blueValue)
        }
        parcel.writeString(greenLabel)
        if (greenValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(greenValue)
        }
        parcel.writeString(yellowLabel)
        if (yellowValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yellowValue)
        }
        parcel.writeString(orangeLabel)
        if (orangeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orangeValue)
        }
        parcel.writeString(redLabel)
        if (redValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redValue)
        }
    }

    /**
     * Returning 0 signals that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null values count as 0, so all-null zones give 0. Blue 10, green null and red 30 give 30. If
     * any value is null, the result is never below 0.
     */
    fun calculateMaxTime(): Int {
        return listOf(blueValue ?: 0, greenValue ?: 0, yellowValue ?: 0, orangeValue ?: 0, redValue ?: 0).maxOrNull() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatZoneTimes> {
        override fun createFromParcel(parcel: Parcel): CiaBeatZoneTimes {
            // Kotlin evaluates arguments left to right, so the reads follow the written order, and
            // a value int is read only after a nonzero flag.
            return CiaBeatZoneTimes(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The array is created with null slots for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CiaBeatZoneTimes?> {
            return arrayOfNulls(size)
        }
    }
}
