/*
 * Declares the Retrofit endpoints for contact messages and notification settings, each returning
 * an RxJava Single that runs one HTTP call per subscription. Every argument, including free
 * message text and the category, is placed into a URL path segment rather than a request body.
 * ContactRepository is the only caller shown, and it forwards its arguments unchanged.
 */
package br.com.allaza.contact.data.network

import br.com.allaza.contact.data.model.ContactResponse
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.data.model.BaseNotification

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ContactApi {

    @POST("v1/pessoas/contato/{typeContact}/{codUnit}/{codPerson}/{text}")
    fun requestSalesContact(
        @Path("codUnit") unitId: Int,
        @Path("codPerson") userId: Int,
        @Path("typeContact") type: String,
        @Path("text") message: String): Single<ContactResponse>

    @POST("v1/pessoas/contato/{typeContact}/{codUnit}/{codPerson}/{text}/{categoria}")
    fun requestSendMessage(
        @Path("codUnit") unitId: Int,
        @Path("codPerson") userId: Int,
        @Path("typeContact") type: String,
        @Path("text") message: String,
        @Path("categoria") category: String): Single<ContactResponse>

    /**
     * A fixed "ro" segment takes the place of the typeContact segment used by requestSendMessage.
     */
    @POST("v1/pessoas/contato/ro/{codUnit}/{codPerson}/{text}/{categoria}")
    fun requestSendROMessage(
        @Path("codUnit") unitId: Int,
        @Path("codPerson") userId: Int,
        @Path("text") message: String,
        @Path("categoria") category: String): Single<ContactResponse>


    @GET("v2/pessoas/notificacoes/todas/{codUnit}/{codPerson}")
    fun requestNotifications(@Path("codUnit") codUnit: Int,
                             @Path("codPerson") codPerson: Int): Single<APIResponse<BaseNotification>>

    /**
     * The last segment is a fixed literal, and the response is untyped, so callers can only tell
     * success from failure.
     */
    @PUT("v2/pessoas/notificacoes/{codUnit}/{codPerson}/1000")
    fun makeReceived(@Path("codUnit") codUnit: Int,
                     @Path("codPerson") codPerson: Int): Single<Any>

    /**
     * The flag travels as a String path segment, so the caller chooses its exact text.
     */
    @PUT("v2/pessoas/configuracoes/alertalembretes/{codunid}/{codpess}/{notificationBool}")
    fun requestRegisterNotifications(@Path("codunid") idUnit: Int,
                                     @Path("codpess") idPerson: Int,
                                     @Path("notificationBool") notificationBool: String): Single<AuthData>

    @PUT("v2/pessoas/configuracoes/alertaavisos/{codunid}/{codpess}/{notificationBool}")
    fun requestRegisterNotifices(@Path("codunid") idUnit: Int,
                                 @Path("codpess") idPerson: Int,
                                 @Path("notificationBool") notificationBool: String): Single<AuthData>



}
