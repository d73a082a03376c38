/*
 * Marks a workout as done through the repository, wrapping the call in a cold flow that emits
 * Loading and then one value built from the call's Result.
 */
package br.com.allaza.workout.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.repository.IWorkoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteWorkoutUseCase(private val repository: IWorkoutRepository) :
    FlowableUseCase<CompleteWorkoutUseCase.Params, APIResponse<WorkoutDashboard>>() {

    override suspend operator fun invoke(params: Params): Flow<CiaResult<APIResponse<WorkoutDashboard>>> =
        flow {
            emit(CiaResult.Loading)
            // Exceptions from markAsDone are caught into the Result, so the collector sees a
            // failure as the second emission rather than as a thrown exception.
            val results = runCatching {
                repository.markAsDone(
                    codUnit = params.codUnit,
                    codPerson = params.codPerson,
                    workoutId = params.workoutId,
                    parcel = params.parcel,
                    date = params.date,
                )
            }
            emit(CiaResult.from(results))
        }

    /**
     * parcel and date are passed to the repository exactly as given, and no format is checked
     * here.
     */
    class Params(
        val codUnit: Int,
        val codPerson: Int,
        val workoutId: Int,
        val parcel: String,
        val date: String,
    )
}
