/*
 * Parcelable class profile that maps the JSON keys id, descricao, grupo and ordem onto id,
 * description, group and order.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassProfile(
    @SerializedName("id")
    val id: Long,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("grupo")
    val group: String,
    @SerializedName("ordem")
    val order: Int
) : Parcelable
