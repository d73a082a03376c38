package br.com.allaza.timetable.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys are id and descricao.
 */
@Parcelize
data class ClassRoomData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("descricao")
    val description: String
) : Parcelable
