/*
 * Maps the JSON answer-type strings to enum constants when questions are parsed.
 */
package br.com.allaza.core.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CiaAnamneseQuestionType : Parcelable {
    /**
     * Gson matches the JSON string, not the constant name.
     */
    @SerializedName("simnao")
    YES_OR_NO,

    @SerializedName("multiplaescolha")
    MULTIPLE_CHOICE,

    @SerializedName("dissertativa")
    ESSAY;
}
