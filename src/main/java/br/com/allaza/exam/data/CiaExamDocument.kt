/*
 * Holds a document's name, size, two type strings, a File and a Uri, and lets it be passed between
 * Android components as a Parcelable. The constructor reads in the same order that writeToParcel
 * writes: name, the size flag and its value, type, file, uri, then fileType. Changing one side
 * without the other shifts every later field.
 */
package br.com.allaza.exam.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class CiaExamDocument(
    var name: String? = null,
    var size: Long? = null,
    val type: String? = null,
    var file: File? = null,
    var fileUri: Uri? = null,
    var fileType: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as File?,
        parcel.readParcelable(CiaExamDocument::class.java.classLoader),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence flag followed by the value
        val size = this.size
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size)
        }
        parcel.writeString(type)
        parcel.writeSerializable(file)
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(fileType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaExamDocument> {
        override fun createFromParcel(parcel: Parcel): CiaExamDocument {
            return CiaExamDocument(parcel)
        }

        override fun newArray(size: Int): Array<CiaExamDocument?> {
            return arrayOfNulls(size)
        }
    }
}
