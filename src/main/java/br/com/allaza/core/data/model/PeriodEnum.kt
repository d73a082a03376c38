/*
 * Gson maps the single-letter JSON values M, T and N to these period constants.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

enum class PeriodEnum {
    @SerializedName("M")
    MORNING,

    @SerializedName("T")
    EVENING,

    @SerializedName("N")
    NIGHT_TIME;
}
