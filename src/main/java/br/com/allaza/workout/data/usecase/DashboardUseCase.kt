/*
 * Returns a cold flow that first reports loading, then fetches the workout dashboard for one
 * person and unit from the repository and emits the outcome. Nothing runs until the flow is
 * collected, and each new collection repeats the fetch.
 */
package br.com.allaza.workout.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.repository.IWorkoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DashboardUseCase(private val repository: IWorkoutRepository) :
    FlowableUseCase<DashboardUseCase.Params, APIResponse<WorkoutDashboard>>() {

    class Params(val personId: Int, val unitId: Int)

    override suspend fun invoke(params: Params): Flow<CiaResult<APIResponse<WorkoutDashboard>>> =
        flow {
            /**
             * Loading is emitted before the suspending call, so collectors can show progress while
             * it runs.
             */
            emit(CiaResult.Loading)

            emit(
                CiaResult.from(
                    runCatching { repository.getDashboard(params.personId, params.unitId) }
                )
            )
        }
}
