/*
 * Sends an exercise's adjustment values to the repository through a cold flow. Nothing runs until
 * a collector subscribes. It then emits Loading before the suspending repository call, and the
 * call's outcome as the second and final value.
 */
package br.com.allaza.workout.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutExerciseAdjustment
import br.com.allaza.workout.data.repository.IWorkoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdjustmentsUseCase(private val repository: IWorkoutRepository) :
    FlowableUseCase<AdjustmentsUseCase.Params, APIResponse<WorkoutDashboard>>() {

    override suspend operator fun invoke(params: Params): Flow<CiaResult<APIResponse<WorkoutDashboard>>> =
        flow {
            emit(CiaResult.Loading)
            // runCatching turns any exception from updateAdjustments into a failed Result, so a
            // failing call still reaches the collector through the next emission instead of ending
            // the flow with an exception.
            val results = runCatching {
                repository.updateAdjustments(
                    codUnit = params.codUnit,
                    codPerson = params.codPerson,
                    exerciseId = params.exerciseId,
                    adjustments = params.adjustments,
                )
            }
            emit(CiaResult.from(results))
        }

    class Params(
        val codUnit: Int,
        val codPerson: Int,
        val exerciseId: Int,
        val adjustments: WorkoutExerciseAdjustment,
    )
}
