/*
 * Returns a cold flow that first reports loading, then asks the repository to remove an annotation
 * for a unit and person, and emits the result. The repository call runs only when the flow is
 * collected, once for each collection.
 */
package br.com.allaza.workout.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutAnnotationResponse
import br.com.allaza.workout.data.repository.IWorkoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoveAnnotationUseCase(private val repository: IWorkoutRepository) :
    FlowableUseCase<RemoveAnnotationUseCase.Params, APIResponse<WorkoutAnnotationResponse>>() {
    override suspend fun invoke(params: Params): Flow<CiaResult<APIResponse<WorkoutAnnotationResponse>>> =
        flow {
            emit(CiaResult.Loading)
            // runCatching turns any exception from the call into a failed Result. CiaResult.from
            // then receives it as the second emission, so the flow does not throw to the
            // collector.
            emit(
                CiaResult.from(
                    runCatching {
                        repository.removeAnnotation(
                            codUnit = params.codUnit,
                            codPerson = params.codPerson,
                            codAnnotation = params.codEquip
                        )
                    }
                )
            )
        }

    /**
     * These values are passed to the repository by name inside invoke.
     */
    class Params(
        val codUnit: Int,
        val codPerson: Int,
        val codEquip: Int
    )
}
