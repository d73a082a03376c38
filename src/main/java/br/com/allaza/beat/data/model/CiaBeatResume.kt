/*
 * Holds a summary that Gson fills from Portuguese JSON keys: titles and texts for time, FC, points
 * and calories, a color, and one percentage limit per color. minFC() and maxFC() turn the color
 * and the limits into the current zone's bounds. A missing limit counts as 0, and a null color
 * falls back to the blue zone. For the Parcel form, each nullable non-string field is written as a
 * 0/1 presence flag followed by its value. createFromParcel must read the fields in exactly that
 * order.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaBeatResume(
    @SerializedName("titulo")
    val title: String? = null,

    @SerializedName("tempo_titulo")
    val timeTitle: String? = null,

    @SerializedName("tempo_texto")
    val timeValue: String? = null,

    @SerializedName("fc_titulo")
    val fcTitle: String? = null,

    @SerializedName("fc_texto")
    val fcValue: String? = null,

    @SerializedName("fc_med_porcentagem")
    val fcMed: Int? = 0,

    @SerializedName("pontos_titulo")
    val pointsTitle: String? = null,

    @SerializedName("pontos_texto")
    val pointsValue: String? = null,

    @SerializedName("calorias_titulo")
    val kcalTitle: String? = null,

    @SerializedName("calorias_texto")
    val kcalValue: String? = null,

    @SerializedName("fc_cor")
    val color: CiaBeatColorEnum? = CiaBeatColorEnum.BLUE,

    @SerializedName("fc_perc_na_cor")
    val maxFC: Double? = null,

    @SerializedName("fc_perc_limite_azul")
    val blueLimit: Int? = null,

    @SerializedName("fc_perc_limite_verde")
    val greenLimit: Int? = null,

    @SerializedName("fc_perc_limite_amarelo")
    val yellowLimit: Int? = null,

    @SerializedName("fc_perc_limite_laranja")
    val orangeLimit: Int? = null,

    @SerializedName("fc_perc_limite_vermelho")
    val redLimit: Int? = null
) : Parcelable {

    // Lower bound of the zone for the current color: one above the previous zone's limit
    fun minFC(): Int {
        // Example: color GREEN with blueLimit 60 gives 61, and with blueLimit null it gives 1. A
        // null or BLUE color reaches else and gives 0.
        return when (color) {
            CiaBeatColorEnum.GREEN -> minGreen()
            CiaBeatColorEnum.YELLOW -> minYellow()
            CiaBeatColorEnum.ORANGE -> minOrange()
            CiaBeatColorEnum.RED -> minRed()
            else -> minBlue()
        }
    }

    // Upper bound of the zone for the current color
    fun maxFC(): Int {
        // A null color also reaches else here, so it reads blueLimit. Example: YELLOW with
        // yellowLimit 80 returns 80.
        return when (color) {
            CiaBeatColorEnum.GREEN -> greenLimit ?: 0
            CiaBeatColorEnum.YELLOW -> yellowLimit ?: 0
            CiaBeatColorEnum.ORANGE -> orangeLimit ?: 0
            CiaBeatColorEnum.RED -> redLimit ?: 0
            else -> blueLimit ?: 0
        }
    }

    /**
     * Blue is the first zone, with no earlier limit to step past, so it starts at 0.
     */
    private fun minBlue(): Int {
        return 0
    }

    private fun minGreen(): Int {
        // Adding 1 keeps integer zones from overlapping. With blueLimit 60, blue covers 0..60 and
        // green starts at 61.
        return (blueLimit ?: 0) + 1
    }

    private fun minYellow(): Int {
        return (greenLimit ?: 0) + 1
    }

    private fun minOrange(): Int {
        return (yellowLimit ?: 0) + 1
    }

    private fun minRed(): Int {
        return (orangeLimit ?: 0) + 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(timeTitle)
        parcel.writeString(timeValue)
        parcel.writeString(fcTitle)
        parcel.writeString(fcValue)

        // writeString accepts null directly, but writeInt has no null form. So a 0 flag stands for
        // null, and a 1 flag comes before the value.
        if (fcMed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fcMed)
        }

        parcel.writeString(pointsTitle)
        parcel.writeString(pointsValue)
        parcel.writeString(kcalTitle)
        parcel.writeString(kcalValue)

        if (color == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by its name and restored with valueOf. That name must still match
            // a constant when the parcel is read, or valueOf throws.
            parcel.writeString(color.name)
        }

        // This writes the Double property maxFC that Gson fills, not the Int computed by the
        // maxFC() function.
        if (maxFC == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxFC!!)
        }

        if (blueLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(blueLimit)
        }

        if (greenLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(greenLimit)
        }

        if (yellowLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(yellowLimit)
        }

        if (orangeLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orangeLimit)
        }

        if (redLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(redLimit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatResume> {
        /**
         * Kotlin evaluates arguments left to right. So each flag readInt runs just before its own
         * value read, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CiaBeatResume {
            return CiaBeatResume(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CiaBeatColorEnum.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CiaBeatResume?> {
            return arrayOfNulls(size)
        }
    }
}
