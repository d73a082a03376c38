/*
 * Pairs a title with a list of programs and carries them across a Parcel. writeToParcel writes the
 * title, then a 0/1 presence flag for the list, then the list size, then each program's own
 * encoding. The Parcel constructor reads these back in the same order.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "nome" key fills title and "programas" fills programs, as in CiaGoProgramGroup.
 */
data class CiaGoProgramDTO(
    @SerializedName("nome")
    val title: String? = null,
    @SerializedName("programas")
    val programs: List<CiaGoProgram>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<CiaGoProgram>().apply {
            repeat(parcel.readInt()) {
            // Each program is rebuilt from the current parcel position, so it consumes exactly
            // what its writeToParcel wrote.
            add(CiaGoProgram(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (programs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programs.size)
            programs.forEach { program ->
                program.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaGoProgramDTO> {
        override fun createFromParcel(parcel: Parcel): CiaGoProgramDTO {
            return CiaGoProgramDTO(parcel)
        }

        override fun newArray(size: Int): Array<CiaGoProgramDTO?> {
            return arrayOfNulls(size)
        }
    }
}
