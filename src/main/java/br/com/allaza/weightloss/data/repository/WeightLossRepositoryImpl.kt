/*
 * Implements the repository by forwarding each call unchanged to the injected WeightLossApi, with
 * no caching, mapping or error handling.
 */
package br.com.allaza.weightloss.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.weightloss.data.model.WeightLossData
import br.com.allaza.weightloss.data.model.WeightLossItem
import br.com.allaza.weightloss.data.model.WeightLossResponse
import br.com.allaza.weightloss.data.network.WeightLossApi

/**
 * Exceptions thrown by the Retrofit calls propagate to callers, who must catch them.
 */
class WeightLossRepositoryImpl(private val api: WeightLossApi) : WeightLossRepository {

    override suspend fun getPrograms(
        codUnit: Int,
        codPerson: Int
    ): APIResponse<WeightLossResponse> = api.getPrograms(codUnit, codPerson)

    override suspend fun calculeIMC(
        codUnit: Int,
        codPerson: Int,
        body: WeightLossItem
    ): APIResponse<WeightLossData> = api.calculeIMC(codUnit, codPerson, body)

    /**
     * Returns the same response type as getPrograms.
     */
    override suspend fun createProgram(
        codUnit: Int,
        codPerson: Int,
        body: WeightLossItem
    ): APIResponse<WeightLossResponse> = api.createProgram(codUnit, codPerson, body)

    /**
     * Arguments keep their order, so programId fills the API's second path segment.
     */
    override suspend fun deleteProgram(
        codUnit: Int,
        programId: Int
    ): APIResponse<WeightLossData> = api.deleteProgram(codUnit, programId)
}
