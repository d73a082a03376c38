/*
 * Parcelable tip that Gson fills from the JSON keys id, titulo, texto and url.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id lacks a default, so Kotlin callers must pass it.
 */
@Parcelize
data class WeightLossTips(
    
    @SerializedName("id")
    val id: Long?,

    @SerializedName("titulo")
    val status: String? = null,

    @SerializedName("texto")
    val timeline: String? = null,

    @SerializedName("url")
    val weightProgres: String? = null,
) : Parcelable
