/*
 * Sets out the remote workout operations as suspend functions that return APIResponse. Callers can
 * depend on this contract instead of on WorkoutApi, and WorkoutRepository implements it by
 * delegating each call.
 */
package br.com.allaza.workout.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.data.model.WorkoutAnnotationResponse
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutExerciseAdjustment

interface IWorkoutRepository {
    /**
     * Takes codPerson before codUnit, unlike every other method here, so callers must pass the
     * arguments in this order.
     */
    suspend fun getDashboard(codPerson: Int, codUnit: Int): APIResponse<WorkoutDashboard>
    /**
     * One signature covers both marking routes, and the implementation treats an empty date as the
     * request without a date.
     */
    suspend fun markAsDone(codUnit: Int, codPerson: Int, workoutId: Int, parcel: String, date: String): APIResponse<WorkoutDashboard>
    suspend fun changeParcelSurname(codUnit: Int, idWorkout: Int, parcel: String, idSurname: Int): APIResponse<String>
    suspend fun updateAdjustments(codUnit: Int, codPerson: Int, exerciseId: Int, adjustments: WorkoutExerciseAdjustment): APIResponse<WorkoutDashboard>
    suspend fun addAnnotation(codUnit: Int, codPerson: Int, codEquip: Int, body: WorkoutAnnotation): APIResponse<WorkoutAnnotationResponse>
    suspend fun updateAnnotation(codUnit: Int, codPerson: Int, codAnnotation: Int, body: WorkoutAnnotation): APIResponse<WorkoutAnnotationResponse>
    suspend fun removeAnnotation(codUnit: Int, codPerson: Int, codAnnotation: Int): APIResponse<WorkoutAnnotationResponse>
}
