/*
 * Gson maps the JSON codes "E" and "R" to EXAM and DOCUMENT; any other code reads as null.
 */
package br.com.allaza.exam.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CiaDocumentType: Parcelable {
    @SerializedName("E")
    EXAM,

    @SerializedName("R")
    DOCUMENT
}
