/*
 * Declares the Retrofit endpoints for listing reservations, booking and cancelling a class, and
 * marking and unmarking a check-in. Every call returns an RxJava Single of
 * APIResponse<CheckInData>, so no request is sent until it is subscribed. All five calls share the
 * unit and user path segments and end with the coduniddestino segment, and the four POST calls
 * also carry a classId.
 */
package br.com.allaza.checkin.data.network

import br.com.allaza.checkin.data.model.CheckInData
import br.com.allaza.core.data.model.APIResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckInApi {

    /**
     * Lists a user's reservations for a unit. encoded = true makes Retrofit put secondUnitId into
     * the last segment without percent-encoding it.
     */
    @GET("v1/pessoas/reservas/{codUnid}/{userId}/{coduniddestino}")
    fun requestReserve(@Path("codUnid") unitId: Int, @Path("userId") userId: Int
                       , @Path("coduniddestino", encoded = true) secondUnitId: Int? = null
    ) : Single<APIResponse<CheckInData>>

    /**
     * classId is a Long, while the unit and user ids are Int. The same four segments, in this
     * order, recur in the cancel and check-in calls below.
     */
    @POST("v1/pessoas/reservas/marca/{codUnid}/{userId}/{classId}/{coduniddestino}")
    fun requestMakeReserve(@Path("codUnid") unitId: Int, @Path("userId") userId: Int, @Path("classId") classId: Long
                       , @Path("coduniddestino", encoded = true) secondUnitId: Int? = null
    ): Single<APIResponse<CheckInData>>

    @POST("v1/pessoas/reservas/desmarca/{codUnid}/{userId}/{classId}/{coduniddestino}")
    fun requestCancelReserve(@Path("codUnid") unitId: Int, @Path("userId") userId: Int, @Path("classId") classId: Long
                       , @Path("coduniddestino", encoded = true) secondUnitId: Int? = null
    ): Single<APIResponse<CheckInData>>

    /**
     * Check-in calls use their own checkin/ sub-path but take the same parameters as booking.
     */
    @POST("v1/pessoas/reservas/checkin/marca/{codUnid}/{userId}/{classId}/{coduniddestino}")
    fun requestMakeCheckIn(@Path("codUnid") unitId: Int, @Path("userId") userId: Int, @Path("classId") classId: Long
                       , @Path("coduniddestino", encoded = true) secondUnitId: Int? = null
    ): Single<APIResponse<CheckInData>>

    @POST("v1/pessoas/reservas/checkin/desmarca/{codUnid}/{userId}/{classId}/{coduniddestino}")
    fun requestCancelCheckIn(@Path("codUnid") unitId: Int, @Path("userId") userId: Int, @Path("classId") classId: Long
                       , @Path("coduniddestino", encoded = true) secondUnitId: Int? = null
    ): Single<APIResponse<CheckInData>>


}
