/*
 * Holds one workout history entry mapped from JSON keys by Gson, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in exactly the same order, because a Parcel carries no field names and the
 * reader just consumes values in sequence. Each nullable non-string field is preceded by an int
 * presence flag, 0 for null and 1 for a value. Strings go straight through writeString and
 * readString, since those carry null themselves. The nested modality and zone objects are written
 * inline through their own writeToParcel and read back through their CREATOR.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * dayOfWeek defaults to SEG only when the constructor is called without that argument; a parcel
 * whose writer stored null still restores it as null.
 */
data class CiaBeatHistory(
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("hora")
    val hour: String? = null,
    @SerializedName("dia_semana")
    val dayOfWeek: DayOfWeek? = DayOfWeek.SEG,
    @SerializedName("modalidade")
    val modality: CiaBeatModality? = null,
    @SerializedName("duracao")
    val timer: Int? = 0,
    @SerializedName("duracao_texto")
    val timerValue: String? = null,
    @SerializedName("calorias_texto")
    val calories: String? = null,
    @SerializedName("pontos_texto")
    val points: String? = null,
    @SerializedName("fc_media")
    val fcMed: Int? = 0,
    @SerializedName("fc_med_porcentagem")
    val fcMedPercent: Int? = 0,
    @SerializedName("fc_maxima")
    val fcMax: Int? = 0,
    @SerializedName("zonas")
    val zones: CiaBeatZone? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(hour)
        if (this.dayOfWeek == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, so the reader's valueOf throws if that name no
            // longer exists.
            parcel.writeString(this.dayOfWeek.name)
        }

        if (this.modality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The modality is written inline with no type marker, so the reader must call
            // CiaBeatModality.CREATOR at exactly this position.
            this.modality.writeToParcel(parcel, flags)
        }

        // Example: timer = 45 writes 1 then 45, while timer = null writes only 0, so the reader
        // sees 0 and does not consume a value.
        if (this.timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.timer)
        }

        parcel.writeString(timerValue)
        parcel.writeString(calories)
        parcel.writeString(points)

        if (this.fcMed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.fcMed)
        }

        if (this.fcMedPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.fcMedPercent)
        }

        if (this.fcMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.fcMax)
        }

        if (this.zones == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.zones.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CiaBeatHistory> {
            override fun createFromParcel(parcel: Parcel): CiaBeatHistory = CiaBeatHistory(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The !! holds because a flag of 1 is only ever written together with a
                    // non-null enum name.
                    DayOfWeek.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CiaBeatModality.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is the last value read, and it mirrors the final block of
                    // writeToParcel; any field added to the class must be appended to both methods
                    // at the same position.
                    CiaBeatZone.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<CiaBeatHistory?> = arrayOfNulls(size)
        }
    }
}
