/*
 * Carries one evaluation response from the API, with a list under "avaliacoes" and a single
 * evaluation under "avaliacao".
 */
package br.com.allaza.history.data

import com.google.gson.annotations.SerializedName

data class PhysicalEvaluationResponse(
        @SerializedName("avaliacoes")
        val evalutations: List<PhysicalEvaluation>,
        @SerializedName("avaliacao")
        val physicalEvaluation: PhysicalEvaluation
){
    /**
     * The output matches the default data-class format and lists both properties.
     */
    override fun toString(): String {
        return "PhysicalEvaluationResponse(evalutations=$evalutations, physicalEvaluation=$physicalEvaluation)"
    }
}
