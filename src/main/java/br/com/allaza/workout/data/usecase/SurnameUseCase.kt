/*
 * Returns a cold flow that first reports loading, then sends a unit, workout, parcel and surname
 * id to the repository's changeParcelSurname and emits its string response. Params carries the
 * four values, which are passed through unchanged by name.
 */
package br.com.allaza.workout.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.repository.IWorkoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SurnameUseCase(private val repository: IWorkoutRepository) :
    FlowableUseCase<SurnameUseCase.Params, APIResponse<String>>() {

    class Params(
        val codUnit: Int,
        val idWorkout: Int,
        val parcel: String,
        val idSurname: Int,
    )

    override suspend fun invoke(params: Params): Flow<CiaResult<APIResponse<String>>> = flow {
            /**
             * Loading comes first, so the collector can show progress while the call suspends.
             */
            emit(CiaResult.Loading)
            emit(
                CiaResult.from(
                    runCatching {
                        // runCatching captures any exception here. The response or the failure
                        // reaches the collector through CiaResult.from as the last emission.
                        repository.changeParcelSurname(
                            codUnit = params.codUnit,
                            idWorkout = params.idWorkout,
                            parcel = params.parcel,
                            idSurname = params.idSurname,
                        )
                    }
                )
            )
        }
}
