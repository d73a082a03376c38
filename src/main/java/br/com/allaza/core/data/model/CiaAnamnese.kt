/*
 * Represents a questionnaire parsed from JSON with Portuguese keys, including its questions. It
 * parcels every nullable field so that each one round-trips, using int flags for the nullable id
 * and list.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class CiaAnamnese(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("informacoes")
    val information: String? = null,
    @SerializedName("perguntas")
    val questions: List<CiaAnamneseQuestion>? = null
): Parcelable {

    /**
     * Mirrors writeToParcel: a flag then the id, two strings, then a flag, a size and the
     * questions. Reading out of this order would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CiaAnamneseQuestion>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(description)
        parcel.writeString(information)
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the constructor knows how many questions to read.
            parcel.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * String templates print null as "null", so information "A" with no description gives "A
     * (null)".
     */
    fun questionTitle() = "${information} (${description})"

    companion object CREATOR : Parcelable.Creator<CiaAnamnese> {
        override fun createFromParcel(parcel: Parcel): CiaAnamnese {
            return CiaAnamnese(parcel)
        }
        override fun newArray(size: Int): Array<CiaAnamnese?> {
            return arrayOfNulls(size)
        }
    }
}
