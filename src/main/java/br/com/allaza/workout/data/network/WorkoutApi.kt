/*
 * Declares the Retrofit endpoints for the dashboard, marking a session, renaming a parcel,
 * exercise adjustments and annotations. Each is a suspend call whose path segments come from the
 * @Path arguments and whose result arrives wrapped in APIResponse. markAsDone and
 * updateAdjustments answer with a whole WorkoutDashboard rather than a bare status. Annotations
 * are created against an equipment code but updated and deleted by their own annotation code.
 */
package br.com.allaza.workout.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.data.model.WorkoutAnnotationResponse
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutExerciseAdjustment
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface WorkoutApi {

    /**
     * Retrofit fills placeholders by name, so codunit goes first in the URL even though the
     * parameters are declared the other way round.
     */
    @GET("v1/pessoas/treino/musculacao/{codunit}/{codPerson}")
    suspend fun getDashboard(
        @Path("codPerson") codPerson: Int,
        @Path("codunit") codunit: Int
    ): APIResponse<WorkoutDashboard>

    /**
     * Both markAsDone overloads share a name. This one appends the date as a last path segment,
     * and WorkoutRepository chooses it only when the date string is not empty.
     */
    @PUT("v2/pessoas/treinos/sessao/marca/{codUnit}/{codPerson}/{workoutId}/{parcel}/{date}")
    suspend fun markAsDone(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("workoutId") workoutId: Int,
        @Path("parcel") parcel: String,
        @Path("date") date: String
    ): APIResponse<WorkoutDashboard>

    /**
     * Reached from WorkoutRepository when the date is empty, so the URL ends at the parcel segment
     * instead of carrying an empty one.
     */
    @PUT("v2/pessoas/treinos/sessao/marca/{codUnit}/{codPerson}/{workoutId}/{parcel}")
    suspend fun markAsDone(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("workoutId") workoutId: Int,
        @Path("parcel") parcel: String
    ): APIResponse<WorkoutDashboard>

    @PUT("v1/pessoas/treinos/parcela/apelido/{codUnit}/{idWorkout}/{parcel}/{idSurname}")
    suspend fun changeParcelSurname(
        @Path("codUnit") codUnit: Int,
        @Path("idWorkout") idWorkout: Int,
        @Path("parcel") parcel: String,
        @Path("idSurname") idSurname: Int
    ): APIResponse<String>

    /**
     * The adjustment object travels as the request body, while the exercise is chosen by path.
     */
    @PUT("v1/pessoas/treinos/exercicio/ajustes/{codUnit}/{codPerson}/{exerciseId}")
    suspend fun updateAdjustments(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("exerciseId") exerciseId: Int,
        @Body body: WorkoutExerciseAdjustment
    ): APIResponse<WorkoutDashboard>

    /**
     * The reply type WorkoutAnnotationResponse is shared with update and delete.
     */
    @POST("v1/pessoas/treinos/anotacoes/{codUnit}/{codPerson}/{codEquip}")
    suspend fun addAnnotation(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("codEquip") codEquip: Int,
        @Body body: WorkoutAnnotation
    ): APIResponse<WorkoutAnnotationResponse>

    @PUT("v1/pessoas/treinos/anotacoes/{codUnit}/{codPerson}/{codAnnotation}")
    suspend fun updateAnnotation(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("codAnnotation") codAnnotation: Int,
        @Body body: WorkoutAnnotation
    ): APIResponse<WorkoutAnnotationResponse>

    @DELETE("v1/pessoas/treinos/anotacoes/{codUnit}/{codPerson}/{codAnnotation}")
    suspend fun removeAnnotation(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("codAnnotation") codAnnotation: Int
    ): APIResponse<WorkoutAnnotationResponse>
}
