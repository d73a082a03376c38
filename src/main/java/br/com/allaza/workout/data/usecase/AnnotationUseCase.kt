/*
 * Saves a workout annotation, choosing between editing and creating it from whether the annotation
 * already carries an id. The returned cold flow emits Loading first, then a single value built
 * from the Result of whichever repository call ran.
 */
package br.com.allaza.workout.data.usecase

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.data.model.WorkoutAnnotationResponse
import br.com.allaza.workout.data.repository.IWorkoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnnotationUseCase(private val repository: IWorkoutRepository) :
    FlowableUseCase<AnnotationUseCase.Params, APIResponse<WorkoutAnnotationResponse>>() {

    override suspend operator fun invoke(params: Params): Flow<CiaResult<APIResponse<WorkoutAnnotationResponse>>> =
        flow {
            emit(CiaResult.Loading)
            val results = runCatching {
                // A non-null id means update: for example, an annotation with id 42 goes to
                // updateAnnotation as 42 (via toInt) and codEquip is not used. A null id means
                // add, which is keyed by codEquip instead.
                if (params.annotation.id != null) repository.updateAnnotation(
                    params.codUnit,
                    params.codPerson,
                    params.annotation.id!!.toInt(),
                    body = params.annotation,
                )
                else repository.addAnnotation(
                    codUnit = params.codUnit,
                    codPerson = params.codPerson,
                    codEquip = params.codEquip,
                    body = params.annotation,
                )
            }
            emit(CiaResult.from(results))
        }

    /**
     * codEquip is only read on the add path, so any value passes when the annotation already has
     * an id.
     */
    class Params(
        val codUnit: Int,
        val codPerson: Int,
        val codEquip: Int,
        val annotation: WorkoutAnnotation
    )
}
