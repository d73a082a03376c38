package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Modality group whose name is non-null in Kotlin even though Gson can leave it null.
 */
data class ModalityGroup(
    @SerializedName("id")
    val id: Int,
    @SerializedName("grupo")
    val name: String) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModalityGroup> {

            // A null name in the parcel is restored as an empty string, keeping the non-null
            // contract on restore.
            override fun createFromParcel(parcel: Parcel): ModalityGroup =
                ModalityGroup(
                    parcel.readInt(),
                    parcel.readString() ?: ""
                )

            override fun newArray(size: Int): Array<ModalityGroup?> = arrayOfNulls(size)

    }

}
