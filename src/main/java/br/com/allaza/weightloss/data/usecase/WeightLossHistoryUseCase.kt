/*
 * Fetches a person's weight-loss programs for a unit as a flow: invoke emits a loading state, then
 * calls the repository's getPrograms and emits its wrapped outcome.
 */
package br.com.allaza.weightloss.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.weightloss.data.model.WeightLossResponse
import br.com.allaza.weightloss.data.repository.WeightLossRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WeightLossHistoryUseCase(
    private val repository: WeightLossRepository,
) : FlowableUseCase<WeightLossHistoryUseCase.Params, APIResponse<WeightLossResponse>>() {
    class Params(
        val codUnit: Int,
        val codPerson: Int,
    )

    override suspend fun invoke(params: Params): Flow<CiaResult<APIResponse<WeightLossResponse>>> = flow {
        emit(CiaResult.Loading)
        /**
         * runCatching catches any exception from getPrograms, so a failure reaches CiaResult.from
         * as a Result instead of escaping the flow.
         */
        emit(CiaResult.from(runCatching { repository.getPrograms(params.codUnit, params.codPerson) }))
    }
}
