/*
 * Holds one circuit's text, media strings and numeric counts, and lets Android pass it between
 * components as a Parcelable. The parcel constructor reads back, field by field, exactly what
 * writeToParcel writes, so the two must list the same fields in the same order. Strings are
 * written directly, while each nullable Long gets an int flag first. CREATOR is how the framework
 * rebuilds instances from a parcel.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

data class CiaGoCircuitDTO(
    val id: Long? = null,
    val description: String? = null,
    val note: String? = null,
    val duration: Long? = null,
    val totalContents: Long? = null,
    val contentId: Long? = null,
    val contentDescription: String? = null,
    val gif: String? = null,
    val gifMedium: String? = null,
    val highGif: String? = null,
    val video: String? = null,
    val footer: String? = null,
    val timer: Long? = null
) : Parcelable {

    /**
     * Builds the label with a string template, so 12 gives "12 exercícios" and a null count gives
     * "null exercícios".
     */
    fun totalLessons(): String {
        return "$totalContents exercícios"
    }

    // Nullable longs are written as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Any change in field order here must be mirrored in the parcel constructor, or every later
     * read picks up the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, an id of 7 is written as int 1 then long 7, while a null id is a lone int 0
        // with no long after it.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(description)
        parcel.writeString(note)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        if (totalContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalContents)
        }
        if (contentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(contentId)
        }
        parcel.writeString(contentDescription)
        parcel.writeString(gif)
        parcel.writeString(gifMedium)
        parcel.writeString(highGif)
        parcel.writeString(video)
        parcel.writeString(footer)
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timer)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this creator up by the name CREATOR. newArray returns an all-null array
     * of the requested size for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CiaGoCircuitDTO> {
        override fun createFromParcel(parcel: Parcel): CiaGoCircuitDTO {
            return CiaGoCircuitDTO(parcel)
        }

        override fun newArray(size: Int): Array<CiaGoCircuitDTO?> {
            return arrayOfNulls(size)
        }
    }
}
