/*
 * Holds one anamnese record mapped from JSON through Gson field names, and flattens it into an
 * Android Parcel so it can move between components. writeToParcel and createFromParcel must handle
 * the fields in the same order, because a Parcel carries no field names. The nested exam and each
 * entry of items are written inline in the same stream by their own classes' parcel code.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Anamnese(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("descricao") val description: String? = null,
    @SerializedName("exame") val exam: AnamneseExam? = null,
    @SerializedName("validade") val expiration: String? = null,
    @SerializedName("pontos") val points: Int? = null,
    @SerializedName("classificacao") val classification: String? = null,
    @SerializedName("itens") val items: List<ResponseItem>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no presence flag because Parcel.writeString stores null itself.
        parcel.writeString(description)
        if (exam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exam.writeToParcel(parcel, flags)
        }
        parcel.writeString(expiration)
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        parcel.writeString(classification)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many nested entries to consume; for example, two
            // items write 1, then 2, then both payloads.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Anamnese> {
        override fun createFromParcel(parcel: Parcel) : Anamnese {
            // Each read takes the flag first and reads the value only when the flag was 1,
            // following the write order exactly.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = parcel.readString()
            val exam = if (parcel.readInt() == 0) null else AnamneseExam.CREATOR.createFromParcel(parcel)
            val expiration = parcel.readString()
            val points = if (parcel.readInt() == 0) null else parcel.readInt()
            val classification = parcel.readString()
            // An absent list comes back as null rather than empty, so null and empty lists stay
            // distinct across the round trip.
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ResponseItem>(size)
                for (i in 0 until size) {
                    list.add(ResponseItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Anamnese(id, description, exam, expiration, points, classification, items)
        }

        override fun newArray(size: Int): Array<Anamnese?> {
            return arrayOfNulls(size)
        }
    }
}
