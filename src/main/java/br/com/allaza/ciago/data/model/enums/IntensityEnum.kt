/*
 * Intensity level that Gson maps from the codes L, M or F, accepted in either case.
 */
package br.com.allaza.ciago.data.model.enums

import com.google.gson.annotations.SerializedName

enum class IntensityEnum
{
    @SerializedName(value = "L", alternate = ["l"])
    LIGHT,

    @SerializedName(value = "M", alternate = ["m"])
    MODERATE,

    @SerializedName(value = "F", alternate = ["f"])
    STRONG
}
