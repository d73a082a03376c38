/*
 * Gathers areas, modalities, the user's own section, teachers and the current workout, which Gson
 * fills from the JSON keys in the annotations. It also makes that whole tree Parcelable. Writing
 * hands each nested object to its own writeToParcel, and reading rebuilds it through that type's
 * CREATOR, so each nested type must read exactly what it writes. Only areas defaults to an empty
 * list; the other fields default to null.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaGoData(
    @SerializedName("areas")
    val areas: List<CiaGoArea>? = emptyList(),
    @SerializedName("modalidades")
    val modalitites: List<CiaGoModality>? = null,
    @SerializedName("meuciago")
    val myCiaGo: MyCiaGo? = null,
    @SerializedName("professores")
    val teachers: List<CiaGoTeacher>? = null,
    @SerializedName("aula_manipulada")
    val currentWorkout: CiaGoWorkout? = null
) : Parcelable {
    // Each nullable field is preceded by a presence flag (0/1); lists also carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CiaGoArea.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CiaGoModality.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MyCiaGo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CiaGoTeacher.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else CiaGoWorkout.CREATOR.createFromParcel(parcel)
    )

    /**
     * Order is areas, modalities, myCiaGo, teachers, currentWorkout, matching the constructor. A
     * list is written as flag 1, then its size, then its elements back to back. For example, two
     * areas give 1, 2, then area0 and area1. An empty list writes 1, 0 and reads back as empty,
     * unlike null, which is a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areas.size)
            for (area in areas) {
                area.writeToParcel(parcel, flags)
            }
        }
        if (modalitites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modalitites.size)
            for (modality in modalitites) {
                modality.writeToParcel(parcel, flags)
            }
        }
        // Single objects carry no size: a flag of 1 is followed directly by the object's own
        // fields.
        if (myCiaGo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myCiaGo.writeToParcel(parcel, flags)
        }
        if (teachers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teachers.size)
            for (teacher in teachers) {
                teacher.writeToParcel(parcel, flags)
            }
        }
        if (currentWorkout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentWorkout.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this creator up by the name CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CiaGoData> {
        override fun createFromParcel(parcel: Parcel): CiaGoData {
            return CiaGoData(parcel)
        }

        override fun newArray(size: Int): Array<CiaGoData?> {
            return arrayOfNulls(size)
        }
    }

}
