/*
 * Describes one item of a circuit: a description, low, medium and high GIF URLs, a video URL, a
 * footer and a timer value, mapped from JSON through Gson. It is parcelled field by field, and
 * CREATOR reads the fields back in the same order. CiaGoCircuit relies on this order when it nests
 * these items inside its own parcel.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaGoCircuitContent(@SerializedName("id") val id: Long? = null,
                               @SerializedName("descricao") val description: String? = null,
                               @SerializedName("gif_baixa_url") val gif: String? = null,
                               @SerializedName("gif_media_url") val gifMedium: String? = null,
                               @SerializedName("gif_alta_url") val highGif: String? = null,
                               @SerializedName("video_url") val video: String? = null,
                               @SerializedName("footer") val footer: String? = null,
                               @SerializedName("tempoapresentacao") val timer: Long? = null
                               ) : Parcelable {
    fun getText(): String {
        // Null parts become empty, so description "Squat" with no footer gives "Squat - ".
        return "${description ?: ""} - ${footer ?: ""}"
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
        out.writeString(description)
        out.writeString(gif)
        out.writeString(gifMedium)
        out.writeString(highGif)
        out.writeString(video)
        out.writeString(footer)
        // Only id and timer get 0/1 presence flags; the six strings go straight through
        // writeString, which keeps null.
        if (timer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timer)
        }
    }

    companion object CREATOR : Parcelable.Creator<CiaGoCircuitContent> {
        override fun createFromParcel(parcel: Parcel): CiaGoCircuitContent {
            // Kotlin evaluates arguments left to right, so these reads follow the write order: the
            // flag and id, then the six strings, then the flag and timer.
            return CiaGoCircuitContent(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CiaGoCircuitContent?> {
            return arrayOfNulls(size)
        }
    }
}
