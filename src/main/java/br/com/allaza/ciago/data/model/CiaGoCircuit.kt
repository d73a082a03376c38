/*
 * Holds one exercise circuit with its description, note, duration, content count and list of
 * contents, read from JSON through Gson. parseToDTO flattens the circuit into one CiaGoCircuitDTO
 * row per content and repeats the circuit's fields on each row. Parcel support writes the fields
 * in a fixed order, putting a 0/1 flag before each nullable Long and before the list.
 * createFromParcel must read them back in exactly that order.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaGoCircuit(@SerializedName("id") val id: Long? = null,
                        @SerializedName("descricao") val description: String? = null,
                        @SerializedName("observacao") val note: String? = null,
                        @SerializedName("duracao") val duration: Long? = null,
                        @SerializedName("qtd_conteudos") val totalContents: Long? = null,
                        @SerializedName("conteudos") val contents: List<CiaGoCircuitContent>? = null) : Parcelable {

    /**
     * Uses the stored count, not contents.size: 12 gives "12 exercícios", and a null count gives
     * "null exercícios".
     */
    fun totalLessons(): String {
        return "$totalContents exercícios"
    }

    /**
     * Each content maps to one DTO carrying the circuit's five fields plus that content's id,
     * description, three gif URLs, video, footer and timer. A null contents list yields an empty
     * list, so callers never receive null.
     */
    fun parseToDTO() : List<CiaGoCircuitDTO> {
        return contents?.map { content ->
            CiaGoCircuitDTO(id, description, note, duration, totalContents,
                    content.id, content.description, content.gif, content.gifMedium, content.highGif, content.video,
            content.footer, content.timer)
        } ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        // Strings need no flag because Parcel's writeString and readString carry null themselves.
        out.writeString(description)
        out.writeString(note)
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration)
        }
        if (totalContents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalContents)
        }
        if (contents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the items so the reader knows how many nested contents to
            // read.
            out.writeInt(contents.size)
            for (i in 0..contents.size - 1) {
                contents[i].writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CiaGoCircuit> {
        override fun createFromParcel(parcel: Parcel): CiaGoCircuit {
            val id: Long?
            if (parcel.readInt() == 0) {
                id = null
            } else {
                id = parcel.readLong()
            }
            val description = parcel.readString()
            val note = parcel.readString()
            val duration: Long?
            if (parcel.readInt() == 0) {
                duration = null
            } else {
                duration = parcel.readLong()
            }
            val totalContents: Long?
            if (parcel.readInt() == 0) {
                totalContents = null
            } else {
                totalContents = parcel.readLong()
            }
            val contents: ArrayList<CiaGoCircuitContent>?
            if (parcel.readInt() == 0) {
                contents = null
            } else {
                val size = parcel.readInt()
                contents = ArrayList(size)
                for (i in 0..size - 1) {
                    contents.add(CiaGoCircuitContent.CREATOR.createFromParcel(parcel))
                }
            }
            return CiaGoCircuit(id, description, note, duration, totalContents, contents)
        }

        override fun newArray(size: Int): Array<CiaGoCircuit?> {
            return arrayOfNulls(size)
        }
    }
}
