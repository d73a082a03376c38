/*
 * Implements IFastTrainingRepository by passing each call's arguments straight to FastTrainingApi
 * and returning its response as is; it adds no caching, mapping or error handling, so any
 * exception from the network call reaches the caller.
 */
package br.com.allaza.fast.training.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.fast.training.data.model.FastTraining
import br.com.allaza.fast.training.data.model.FastTrainingHealth
import br.com.allaza.fast.training.data.model.FastTrainingHealthResponse
import br.com.allaza.fast.training.data.network.FastTrainingApi

class FastTrainingRepository(
	private val api: FastTrainingApi,
) : IFastTrainingRepository {

	override suspend fun createFastTraining(
		codUnit: Int,
		codPerson: Int,
		body: FastTraining,
	): APIResponse<Any> = api.createFastTraining(codUnit, codPerson, body)

	override suspend fun sendAnamnese(
		codUnit: Int,
		codPerson: Int,
		body: FastTrainingHealth,
	): APIResponse<FastTrainingHealthResponse> =
		api.sendAnamnese(codUnit, codPerson, body)
}
