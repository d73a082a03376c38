package br.com.allaza.timetable.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys are id and descricao; this class is internal to the timetable module.
 */
@Parcelize
internal data class ClassRoomData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("descricao")
    val description: String
) : Parcelable
