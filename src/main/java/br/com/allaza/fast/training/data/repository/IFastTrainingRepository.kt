/*
 * Declares the two suspending operations the use cases call, createFastTraining and sendAnamnese,
 * with the same parameters as FastTrainingApi; FastTrainingRepository implements it.
 */
package br.com.allaza.fast.training.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.fast.training.data.model.FastTraining
import br.com.allaza.fast.training.data.model.FastTrainingHealth
import br.com.allaza.fast.training.data.model.FastTrainingHealthResponse

interface IFastTrainingRepository {
	suspend fun createFastTraining(
		codUnit: Int,
		codPerson: Int,
		body: FastTraining,
	): APIResponse<Any>

	suspend fun sendAnamnese(
		codUnit: Int,
		codPerson: Int,
		body: FastTrainingHealth,
	): APIResponse<FastTrainingHealthResponse>
}
