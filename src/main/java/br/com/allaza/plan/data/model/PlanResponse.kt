/*
 * Wraps the "planos" JSON array as a list of CiaPlan.
 */
package br.com.allaza.plan.data.model

import com.google.gson.annotations.SerializedName

data class PlanResponse(
    @SerializedName("planos") val plans: List<CiaPlan>
)
