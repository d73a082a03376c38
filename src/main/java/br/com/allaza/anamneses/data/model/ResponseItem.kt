/*
 * An answered question with question text plus mutable response and notes, filled by Gson from
 * lower-case keys and parcelled as an id flag, the id if set, then three strings. It also builds
 * display fragments from the response and notes.
 */
package br.com.allaza.anamneses.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseItem (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("pergunta")
    val question: String? = null,
    @SerializedName("resposta")
    var response: String? = null,
    @SerializedName("observacoes")
    var notes: String? = null
) : Parcelable {
    /**
     * Returns true only when both response and notes are null or empty; for example response ""
     * and notes null give true, while notes "x" gives false.
     */
    fun noHasResponse() = response.isNullOrEmpty() &&
            !response.equals("null", true) && notes.isNullOrEmpty() && !notes.equals("null", true)
    /**
     * A non-empty response gets a trailing period, so "Sim" becomes "Sim."; null or empty gives
     * "".
     */
    val responseValue: String
        get() {
            return if (response.isNullOrEmpty()) "" else "${response}."
        }
    /**
     * Non-empty notes become "Observação: dor." for notes "dor"; null or empty gives "".
     */
    val notesValue: String
        get() {
            return if (notes.isNullOrEmpty()) "" else "Observação: ${notes}."
        }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings go out as question, response, notes, and createFromParcel reads them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(question)
        dest.writeString(response)
        dest.writeString(notes)
    }

    companion object CREATOR : Parcelable.Creator<ResponseItem> {
        override fun createFromParcel(parcel: Parcel): ResponseItem {
            val id = if (parcel.readInt() == 0) null else {
               parcel.readInt()
            }
            val question = parcel.readString()
            val response = parcel.readString()
            val notes = parcel.readString()
            return ResponseItem(id = id, question = question, response = response, notes = notes)
        }

        override fun newArray(size: Int): Array<ResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
