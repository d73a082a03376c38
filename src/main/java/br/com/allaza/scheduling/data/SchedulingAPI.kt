/*
 * Declares the Retrofit endpoints of the scheduling feature, each keyed by a unit code and a
 * person code placed in the URL path. Read calls return Singles mapped to the model classes, the
 * schedule-changing calls return a raw JsonObject, and the push token call returns a Completable
 * with no body.
 */
package br.com.allaza.scheduling.data

import br.com.allaza.scheduling.data.model.CiaNotification
import br.com.allaza.scheduling.data.model.ExercisesResponse
import br.com.allaza.scheduling.data.model.ScheduleResponse

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SchedulingAPI {

    /**
     * Booked schedules; unitId fills codUnid and personId fills codPess.
     */
    @GET("v3/pessoas/agendas/marcadas/{codUnid}/{codPess}")
    fun requestScheduleds(@Path("codUnid") unitId: Int, @Path("codPess") personId: Int): Single<ScheduleResponse>

    @GET("v3/pessoas/agendas/disponiveis/{codUnid}/{codPess}")
    fun requestAvailableExercises(@Path("codUnid") codUnit: Int, @Path("codPess") codPerson: Int): Single<ExercisesResponse>

    // Rest API V2
    @POST("v2/pessoas/agendas/{status}/{codUnid}/{codPess}/{idAgenda}")
    fun requestScheduleActivity(@Path("codUnid")unitId: Int, @Path("codPess")personId: Int, @Path("idAgenda")scheduleId: Long, @Path("status") status: String ): Single<JsonObject>

    /**
     * Same path shape as the POST above but sent as PUT; the caller supplies the status segment.
     */
    @PUT("v2/pessoas/agendas/{status}/{codUnid}/{codPess}/{idAgenda}")
    fun requestRemoveSchedule(@Path("codUnid")unitId: Int, @Path("codPess")personId: Int, @Path("idAgenda")scheduleId: Long, @Path("status") status: String ): Single<JsonObject>

    /**
     * The flag travels as a string path segment, so the caller formats it.
     */
    @PUT("v1/pessoas/configuracoes/notificacoes/{codunid}/{codpess}/{notificationBool}")
    fun requestRegisterNotifications(@Path("codunid")idUnit: Int, @Path("codpess")idPerson: Int,
                                     @Path("notificationBool")notificationBool: String ): Single<CiaNotification>

    @PUT("v1/pessoas/configuracoes/horaalerta/{codunid}/{codpess}/{valor}")
    fun requestTimerNotification(@Path("codunid")idUnit: Int, @Path("codpess")idPerson: Int,
                                     @Path("valor")value: String ): Single<CiaNotification>

    /**
     * The token goes straight into the path; the Completable reports only success or failure.
     */
    @PUT("v1/devices/pushtoken/{codunid}/{codpess}/{pushtoken}")
    fun sendPushToken(@Path("codunid")idUnit: Int, @Path("codpess")idPerson: Int,
                      @Path("pushtoken")pushtoken: String): Completable
}
