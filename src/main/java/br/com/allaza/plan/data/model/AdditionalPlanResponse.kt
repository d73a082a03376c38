/*
 * Wraps the list of CiaPlan entries returned under the "adicionais" JSON key.
 */
package br.com.allaza.plan.data.model

import com.google.gson.annotations.SerializedName

data class AdditionalPlanResponse(
    @SerializedName("adicionais")
    val additionals: List<CiaPlan>,
)
