/*
 * Creates a weight-loss program for a person in a unit: invoke returns a cold flow that emits a
 * loading state and then the wrapped outcome of the repository's createProgram.
 */
package br.com.allaza.weightloss.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.weightloss.data.model.WeightLossItem
import br.com.allaza.weightloss.data.model.WeightLossResponse
import br.com.allaza.weightloss.data.repository.WeightLossRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WeightLossUseCase(
    private val repository: WeightLossRepository,
) : FlowableUseCase<WeightLossUseCase.Params, APIResponse<WeightLossResponse>>() {
    /**
     * Holds the unit and person codes plus the item that createProgram receives as the request
     * body.
     */
    class Params(
        val codUnit: Int,
        val codPerson: Int,
        val body: WeightLossItem,
    )

    override suspend fun invoke(params: Params): Flow<CiaResult<APIResponse<WeightLossResponse>>> = flow {
        /**
         * Loading is emitted before the call, so collectors see it even when createProgram throws;
         * nothing runs until the flow is collected.
         */
        emit(CiaResult.Loading)
        emit(
            CiaResult.from(
                runCatching { repository.createProgram(params.codUnit, params.codPerson, params.body) },
            ),
        )
    }
}
