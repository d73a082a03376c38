/*
 * Declares the Retrofit endpoints for fetching timetables and setting favorites and reminders.
 * Each returns an RxJava Single that emits one result or an error. Arguments fill the braced path
 * segments of each URL.
 */
package br.com.allaza.timetable.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.timetable.data.model.TimeTableResponse

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface TimeTableApi {

    @GET("v3/unidades/aulas/semana/corrida/{codUnid}")
    fun fetchTimeTable(@Path("codUnid") unitId: Int): Single<APIResponse<TimeTableResponse>>

    /**
     * This overload also places the user id in the path, and its last segment is fixed in the URL.
     */
    @GET("v3/pessoas/aulas/semana/corrida/{codUnid}/{userId}/N")
    fun fetchTimeTable(@Path("codUnid") unitId: Int,
                       @Path("userId") userId: Int
    ): Single<APIResponse<TimeTableResponse>>

    /**
     * Favorite and reminder calls return a raw JsonObject instead of a typed APIResponse.
     */
    @PUT("v2/pessoas/modalidades/favoritas/{favType}/{codunid}/{codpess}/{idmod}")
    fun requestFavorite(
        @Path("favType") favType: String,
        @Path("codunid") idUnit: Int,
        @Path("codpess") idPerson: Int,
        @Path("idmod") idmod: Int
    ): Single<JsonObject>

    /**
     * reminderType goes into the URL unchanged, and no value check is made here.
     */
    @PUT("v1/pessoas/aulas/lembretes/{reminderType}/{codunid}/{codpess}/{idaula}")
    fun requestReminder(
        @Path("reminderType") reminderType: String,
        @Path("codunid") idUnit: Int,
        @Path("codpess") idPerson: Int,
        @Path("idaula") idClass: Int
    ): Single<JsonObject>
}
