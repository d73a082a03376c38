/*
 * Holds one status entry of a document as read by Gson from the Portuguese JSON keys; every field
 * is a nullable String, so a missing key leaves it null.
 */
package br.com.allaza.exam.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CiaDocumentStatus(
    @SerializedName("tipo")
    val type : String? = null,

    @SerializedName("descricao")
    val description : String? = null,

    @SerializedName("motivo")
    val note : String? = null,

    @SerializedName("data")
    val date: String? = null,

    @SerializedName("hora")
    val hour: String? = null
): Parcelable
