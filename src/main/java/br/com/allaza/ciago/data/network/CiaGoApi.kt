/*
 * Retrofit interface for the CiaGo endpoints, each returning an RxJava Single that wraps an
 * APIResponse. Path placeholders are filled from the annotated arguments, and unit and user ids
 * come first in the parameters of every route. Fetching uses GET under v1, while marking a workout
 * completed or setting its favorite status uses PUT under v2, and both of these also yield
 * CiaGoData.
 */
package br.com.allaza.ciago.data.network

import br.com.allaza.ciago.data.model.CiaGoData
import br.com.allaza.ciago.data.model.CiaGoWorkoutCode
import br.com.allaza.core.data.model.APIResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CiaGoApi
{
    @GET("v1/ciago/{codUnid}/{userId}")
    fun fetchCiaGo(@Path("codUnid") unitId: Int, @Path("userId") userId: Int) : Single<APIResponse<CiaGoData>>

    @GET("v1/ciago/aulas/transmitir/geracodigo/{codUnid}/{userId}/{idprog}/{idaula}")
    fun fetchWorkoutCode(@Path("codUnid") unitId: Int, @Path("userId") userId: Int, @Path("idprog") idProgram: Int, @Path("idaula") idWorkout: Int) : Single<APIResponse<CiaGoWorkoutCode>>

    @PUT("v2/ciago/aulas/realizadas/marca/{codunid}/{codpess}/{codprog}/{codaula}")
    fun requestCompleted(@Path("codunid") codunid: Int, @Path("codpess") codpess: Int, @Path("codprog") codprog: Int, @Path("codaula") codaula: Int) : Single<APIResponse<CiaGoData>>

    // status is inserted as a raw path segment ahead of the ids, and its values are not checked
    // here.
    @PUT("v2/ciago/aulas/favoritas/{status}/{codunid}/{codpess}/{codprog}/{codaula}")
    fun requestFavorite(@Path("status") status: String, @Path("codunid") codunid: Int, @Path("codpess") codpess: Int, @Path("codprog") codprog: Int, @Path("codaula") codaula: Int) : Single<APIResponse<CiaGoData>>
}
