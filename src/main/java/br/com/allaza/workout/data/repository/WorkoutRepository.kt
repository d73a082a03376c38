/*
 * Implements IWorkoutRepository over the Retrofit WorkoutApi with no caching, retry or mapping.
 * Every method forwards its arguments to the endpoint of the same name and returns the APIResponse
 * as received. Exceptions from a suspend call reach the caller, since none are caught here. Only
 * markAsDone adds logic, choosing between two URL forms.
 */
package br.com.allaza.workout.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.data.model.WorkoutAnnotationResponse
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutExerciseAdjustment
import br.com.allaza.workout.data.network.WorkoutApi

class WorkoutRepository(private val api: WorkoutApi): IWorkoutRepository {

    /**
     * The argument order matches WorkoutApi.getDashboard, whose URL still puts codUnit first
     * because Retrofit binds placeholders by name.
     */
    override suspend fun getDashboard(codPerson: Int, codUnit: Int): APIResponse<WorkoutDashboard> =
        api.getDashboard(codPerson, codUnit)

    /**
     * isEmpty checks length only. With date "" the call goes to the route ending at the parcel
     * segment, while a string of spaces counts as non-empty and is sent as the final path segment.
     */
    override suspend fun markAsDone(
        codUnit: Int,
        codPerson: Int,
        workoutId: Int,
        parcel: String,
        date: String
    ): APIResponse<WorkoutDashboard> =
        if (date.isEmpty()) api.markAsDone(codUnit, codPerson, workoutId, parcel)
        else api.markAsDone(codUnit, codPerson, workoutId, parcel, date)

    override suspend fun changeParcelSurname(
        codUnit: Int,
        idWorkout: Int,
        parcel: String,
        idSurname: Int
    ): APIResponse<String> = api.changeParcelSurname(codUnit, idWorkout, parcel, idSurname)

    /**
     * The adjustments become the request body, and the dashboard in the reply is passed back
     * untouched.
     */
    override suspend fun updateAdjustments(
        codUnit: Int,
        codPerson: Int,
        exerciseId: Int,
        adjustments: WorkoutExerciseAdjustment
    ): APIResponse<WorkoutDashboard> = api.updateAdjustments(codUnit, codPerson, exerciseId, adjustments)

    override suspend fun addAnnotation(
        codUnit: Int,
        codPerson: Int,
        codEquip: Int,
        body: WorkoutAnnotation
    ): APIResponse<WorkoutAnnotationResponse> = api.addAnnotation(codUnit, codPerson, codEquip, body)

    override suspend fun updateAnnotation(
        codUnit: Int,
        codPerson: Int,
        codAnnotation: Int,
        body: WorkoutAnnotation
    ): APIResponse<WorkoutAnnotationResponse> = api.updateAnnotation(codUnit, codPerson, codAnnotation, body)

    override suspend fun removeAnnotation(
        codUnit: Int,
        codPerson: Int,
        codAnnotation: Int
    ): APIResponse<WorkoutAnnotationResponse> = api.removeAnnotation(
        codUnit,
        codPerson,
        codAnnotation
    )
}
