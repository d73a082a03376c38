/*
 * Abstraction over the weight-loss endpoints whose four suspend methods mirror the WeightLossApi
 * signatures, so callers can depend on it instead of Retrofit.
 */
package br.com.allaza.weightloss.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.weightloss.data.model.WeightLossData
import br.com.allaza.weightloss.data.model.WeightLossItem
import br.com.allaza.weightloss.data.model.WeightLossResponse

interface WeightLossRepository {

    suspend fun getPrograms(
        codUnit: Int,
        codPerson: Int
    ): APIResponse<WeightLossResponse>

    suspend fun calculeIMC(
        codUnit: Int,
        codPerson: Int,
        body: WeightLossItem
    ): APIResponse<WeightLossData>

    suspend fun createProgram(
        codUnit: Int,
        codPerson: Int,
        body: WeightLossItem
    ): APIResponse<WeightLossResponse>

    /**
     * Takes no person code; the program id alone identifies what is removed within the unit.
     */
    suspend fun deleteProgram(
        codUnit: Int,
        programId: Int
    ): APIResponse<WeightLossData>
}
