/*
 * Declares the Retrofit endpoints for the heart-rate training feature. Retrofit builds the
 * implementation, and each call returns an RxJava Single that sends the request when it is
 * subscribed and emits one response or an error.
 */
package br.com.allaza.beat.data.network

import br.com.allaza.beat.data.domain.CiaBeatTrainingRequest
import br.com.allaza.beat.data.domain.WeightResponse
import br.com.allaza.beat.data.model.CiaBeatDataResponse
import br.com.allaza.beat.data.model.CiaBeatworkoutResponse
import br.com.allaza.core.data.model.APIResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CiaBeatApi {

    @POST("v1/pessoas/medidas/peso/{codunit}/{codPerson}/{weight}")
    fun requestChangeWeight(@Path("codPerson") codPerson: Int,
                            @Path("codunit") codUnit: Int,
                            @Path("weight") weight: String): Single<WeightResponse>

    @PUT("v1/pessoas/ciabeat/aulas/{codunid}/{codpess}/{codigo}")
    fun findCiaBeatClass(@Path("codpess") codPerson: Int,
                         @Path("codunid") codUnit: Int,
                         @Path("codigo") code: Int): Single<APIResponse<CiaBeatDataResponse>>

    @GET("v1/pessoas/ciabeat/{codunid}/{codpess}")
    fun getDashboard(@Path("codpess") codPerson: Int,
                     @Path("codunid") codUnit: Int): Single<APIResponse<CiaBeatDataResponse>>

    /**
     * The request object is sent as the body, while the person and unit stay in the path.
     */
    @POST("v1/pessoas/ciabeat/treinos/{codunid}/{codpess}")
    fun sendTraining(@Path("codpess") codPerson: Int,
                     @Path("codunid") codUnit: Int,
                     @Body request: CiaBeatTrainingRequest): Single<APIResponse<CiaBeatworkoutResponse>>
}
