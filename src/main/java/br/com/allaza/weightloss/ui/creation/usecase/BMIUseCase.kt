/*
 * Wraps the repository's calculeIMC call in a cold flow of CiaResult: each collection emits
 * Loading, then makes the call once and emits its outcome. Params passes the unit code, person
 * code and WeightLossItem body through unchanged.
 */
package br.com.allaza.weightloss.ui.creation.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.weightloss.data.model.WeightLossData
import br.com.allaza.weightloss.data.model.WeightLossItem
import br.com.allaza.weightloss.data.repository.WeightLossRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BMIUseCase(
    private val repository: WeightLossRepository
) : FlowableUseCase<BMIUseCase.Params, APIResponse<WeightLossData>>() {

    class Params(
        val codUnit: Int,
        val codPerson: Int,
        val body: WeightLossItem
    )

    override suspend fun invoke(params: Params): Flow<CiaResult<APIResponse<WeightLossData>>> {
        return flow {
            emit(CiaResult.Loading)
            // runCatching turns any thrown exception into a failed Result, so an error arrives as
            // the final emission instead of ending the flow.
            val result = runCatching {
                repository.calculeIMC(params.codUnit, params.codPerson, params.body)
            }
            emit(CiaResult.from(result))
        }
    }

}
