/*
 * Difficulty level that Gson maps from the letters B, M or A in either case; each constant carries
 * a Portuguese label in value.
 */
package br.com.allaza.ciago.data.model.enums

import com.google.gson.annotations.SerializedName

enum class DifficultyEnum (val value: String)
{
    @SerializedName(value = "B", alternate = ["b"])
    LOW("Baixa"),

    @SerializedName(value = "M", alternate = ["m"])
    MEDIUM("Média"),

    @SerializedName(value = "A", alternate = ["a"])
    HIGH("Alta")
}
