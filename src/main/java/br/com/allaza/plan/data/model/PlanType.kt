/*
 * Maps single-letter JSON codes to plan types for Gson.
 */
package br.com.allaza.plan.data.model

import com.google.gson.annotations.SerializedName

enum class PlanType {
    @SerializedName("V")
    CURRENT,
    @SerializedName("P")
    PREVIOUS,
    @SerializedName("F")
    FUTURE
}
