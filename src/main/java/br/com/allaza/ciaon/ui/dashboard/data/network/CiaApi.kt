/*
 * Declares the Retrofit HTTP endpoints that CiaRepository forwards to, and CiaApiBuilder turns
 * this interface into a working client. Reads return RxJava Single values, mostly wrapped in
 * APIResponse, while the push-token and logout calls return Completable, which reports only
 * success or failure. Every argument is bound into the URL path rather than a body. Retrofit
 * URL-encodes each path value, so slashes or spaces in e-mails, names or passwords are escaped
 * instead of splitting the path. No request is sent until the returned Single or Completable is
 * subscribed.
 */
package br.com.allaza.ciaon.ui.dashboard.data.network

import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.AuthResponse
import br.com.allaza.core.data.model.BannerResponse
import br.com.allaza.core.data.model.BaseNotification
import br.com.allaza.core.data.model.BasePeople
import br.com.allaza.core.data.model.GymAcesses
import br.com.allaza.core.data.model.GymResponse
import br.com.allaza.core.data.model.ModalityResponse
import br.com.allaza.core.data.model.RegisterResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CiaApi {

    @GET("v1/banners/{unidName}")
    fun requestBanners(
        @Path("unidName") locality: String
    ): Single<APIResponse<BannerResponse>>

    /**
     * The trailing 0 is a fixed segment, sent unchanged with every request.
     */
    @GET("v2/pessoas/notificacoes/todas/{codunid}/{codpess}/0")
    fun requestNotifications(
        @Path("codunid") codUnit: Int,
        @Path("codpess") codPeople: Int
    ): Single<APIResponse<BaseNotification>>

    @GET("v2/pessoas/{unit}/{idpessoa}")
    fun requestSafeReturn(
        @Path("unit") codunit: Int,
        @Path("idpessoa") codpess: Int
    ): Single<APIResponse<BasePeople>>

    @GET("v2/unidades")
    fun requestUnits(): Single<APIResponse<GymResponse>>

    @GET("v1/unidades/acessos/{codunid}")
    fun requestAcess(
        @Path("codunid") codUnit: Int
    ): Single<APIResponse<GymAcesses>>

    @GET("v1/unidades/dicas/{codunid}")
    fun requestTips(
        @Path("codunid") codUnit: Int
    ): Single<APIResponse<List<MessageTips>>>

    @GET("v2/pessoas/modalidades/dashboard/{codunid}/{codpess}/T")
    fun requestNextModalities(
        @Path("codunid") codunid: Int,
        @Path("codpess") codpess: Int
    ): Single<APIResponse<ModalityResponse>>

    @PUT("v1/devices/pushtoken/{codunid}/{codpess}/{pushtoken}")
    fun sendPushToken(
        @Path("codunid") idUnit: Int,
        @Path("codpess") idPerson: Int,
        @Path("pushtoken") pushtoken: String
    ): Completable

    @GET("v1/logout/{codunid}/{codpess}")
    fun requestLogout(
        @Path("codunid") codunit: Int,
        @Path("codpess") codpess: Int
    ): Completable

    /**
     * Login returns a bare AuthResponse without the APIResponse wrapper, and CiaRepository reads
     * response.message.people from it. ANDROID PHONE is a fixed segment of the template, not a
     * parameter.
     */
    @GET("v3/login/{idUnid}/{email}/{password}/ANDROID PHONE/{pushtoken}/{versaoso}/{modelodevice}")
    fun requestAuth(
        @Path("idUnid") idUnid: Int,
        @Path("email") email: String,
        @Path("password") password: String,
        @Path("pushtoken") pushtoken: String,
        @Path("versaoso") versionSO: Int,
        @Path("modelodevice") deviceModel: String
    ): Single<AuthResponse>

    /**
     * This returns the same AuthResponse shape as requestAuth, so CiaRepository can refresh the
     * session with the same handling.
     */
    @GET("v2/pessoas/{codunid}/{codPes}")
    fun requestUserInfo(
        @Path("codunid") codUnit: Int,
        @Path("codPes") codPes: Int
    ): Single<AuthResponse>

    @POST("v2/pessoas/cadastro/senha/altera/{codunid}/{cpf}")
    fun requestRecoverPWD(
        @Path("codunid") idUnit: Int,
        @Path("cpf") cpf: String
    ): Single<RegisterResponse>

    /**
     * Because phone is a Long, it is sent as plain digits, and a leading zero is lost: 011 goes
     * out as 11.
     */
    @POST("v2/pessoas/cadastro/{codunid}/{cpf}/{senha}/{nome}/{email}/{datanasc}/{sexo}/{telefone}/APPCIA")
    fun requestRegister(
        @Path("codunid") idUnit: Int,
        @Path("cpf") cpf: String,
        @Path("senha") pwd: String,
        @Path("nome") name: String,
        @Path("email") email: String,
        @Path("datanasc") birthDate: String,
        @Path("sexo") gender: String,
        @Path("telefone") phone: Long
    ): Single<RegisterResponse>

    /**
     * Single<Any> leaves the body untyped, so callers get whatever the converter produces.
     */
    @POST("v2/pessoas/cadastro/valida/{code}")
    fun requestRegisterValidateToken(
        @Path("code") code: String
    ): Single<Any>
}
