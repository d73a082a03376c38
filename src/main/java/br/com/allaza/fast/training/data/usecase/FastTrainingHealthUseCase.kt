/*
 * Wraps the sendAnamnese repository call in a cold Flow: each collection emits CiaResult.Loading,
 * performs the request once, then emits one more CiaResult built from its outcome.
 */
package br.com.allaza.fast.training.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.fast.training.data.model.FastTrainingHealth
import br.com.allaza.fast.training.data.model.FastTrainingHealthResponse
import br.com.allaza.fast.training.data.repository.IFastTrainingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FastTrainingHealthUseCase(
	private val repository: IFastTrainingRepository,
) : FlowableUseCase<FastTrainingHealthUseCase.Params, APIResponse<FastTrainingHealthResponse>>() {

	class Params(
		val codUnit: Int,
		val codPerson: Int,
		val body: FastTrainingHealth,
	)

	override suspend operator fun invoke(params: Params): Flow<CiaResult<APIResponse<FastTrainingHealthResponse>>> = flow {
		emit(CiaResult.Loading)
		/**
		 * runCatching turns any exception thrown by the request into a failed Result, so the flow
		 * emits the failure instead of throwing it to the collector.
		 */
		val result = runCatching {
			repository.sendAnamnese(params.codUnit, params.codPerson, params.body)
		}
		emit(CiaResult.from(result))
	}
}
