/*
 * Holds one anamnesis question that Gson reads from JSON, and passes between Android components as
 * a Parcelable.
 */
package br.com.allaza.core.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a JSON key that is absent leaves its field null.
 */
@Parcelize
data class CiaAnamneseQuestion(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("opcoes_tipo")
    val type: CiaAnamneseQuestionType? = null,
    @SerializedName("opcoes")
    val options: List<CiaAnamneseOption>? = null,
    @SerializedName("obrigatorio")
    val required: YesOrNoEnum? = null
) : Parcelable
