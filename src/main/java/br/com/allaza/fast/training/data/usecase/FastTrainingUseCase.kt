/*
 * Runs createFastTraining as a cold Flow: nothing is sent until the flow is collected, and each
 * collection emits CiaResult.Loading, sends the POST once and emits a CiaResult from the outcome.
 */
package br.com.allaza.fast.training.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.fast.training.data.model.FastTraining
import br.com.allaza.fast.training.data.repository.IFastTrainingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FastTrainingUseCase(
	private val repository: IFastTrainingRepository,
) : FlowableUseCase<FastTrainingUseCase.Params, APIResponse<Any>>() {

	class Params(
		val codUnit: Int,
		val codPerson: Int,
		val body: FastTraining,
	)

	override suspend operator fun invoke(params: Params): Flow<CiaResult<APIResponse<Any>>> = flow {
		/**
		 * Loading is emitted before the suspending request starts, so collectors can react while
		 * it is still in flight.
		 */
		emit(CiaResult.Loading)
		val result = runCatching {
			repository.createFastTraining(params.codUnit, params.codPerson, params.body)
		}
		emit(CiaResult.from(result))
	}
}
