/*
 * Holds a teacher profile that Gson fills from JSON, with every field nullable and defaulting to
 * null, plus a helper that joins modality names into one label. writeToParcel and CREATOR must
 * agree field by field. The nullable id and the two lists carry a 0/1 presence flag before their
 * data, each list also writes its size, and nested items are written and read by their own
 * Parcelable code.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoTeacher(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("apelido")
    val nickname: String? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("cref")
    val cref: String? = null,
    @SerializedName("foto_url")
    val photo: String? = null,
    @SerializedName("foto_rosto_url")
    val photoFace: String? = null,
    @SerializedName("fraseapresentacao")
    val presentation: String? = null,
    @SerializedName("textoapresentacao")
    val description: String? = null,
    @SerializedName("programasqueparticipa")
    val programs: List<CiaGoProgram>? = null,
    @SerializedName("modalidadesqueparticipa")
    val modalities: List<CiaGoWorkoutModality>? = null
) : Parcelable {

    /**
     * Returns an empty string when modalities is null or empty; otherwise it joins the names with
     * " / ", e.g. [Yoga, Pilates] gives "Yoga / Pilates".
     */
    fun parseModalities(): String? {
        var result: String? = ""
        modalities?.forEach {
            if (result?.isEmpty() == true) {
                result = it.name
            } else {
                result += " / ${it.name}"
            }
        }
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoTeacher>
                = object : Parcelable.Creator<CiaGoTeacher> {
            override fun createFromParcel(source: Parcel) = CiaGoTeacher(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<CiaGoProgram>().apply {
                        // Repeats as many times as the size read after the flag; a negative value
                        // would give an empty range and add nothing.
                        repeat((0 until source.readInt()).count()) {
                            add(CiaGoProgram.CREATOR.createFromParcel(source))
                        }
                    },
                if (source.readInt() == 0) null else ArrayList<CiaGoWorkoutModality>().apply {
                        repeat((0 until source.readInt()).count()) {
                            add(CiaGoWorkoutModality.CREATOR.createFromParcel(source))
                        }
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<CiaGoTeacher>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings need no flag because Parcel.writeString stores null itself and readString
        // returns it.
        parcel.writeString(nickname)
        parcel.writeString(name)
        parcel.writeString(cref)
        parcel.writeString(photo)
        parcel.writeString(photoFace)
        parcel.writeString(presentation)
        parcel.writeString(description)
        if (programs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the items so createFromParcel knows how many nested
            // programs to read.
            parcel.writeInt(programs.size)
            programs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (modalities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modalities.size)
            modalities.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
