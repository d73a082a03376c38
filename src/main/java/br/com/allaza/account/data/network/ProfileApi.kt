/*
 * Declares the Retrofit endpoints for editing profile data: nickname, height, weight, password and
 * avatar, plus account deletion. Every call is keyed by the unit and person codes, which fill the
 * URL placeholders. Most values travel as path segments, while the avatar calls send a request
 * body. Each method returns an RxJava Single that emits one parsed response or an error. The
 * repository layer calls these and updates the cached session on success.
 */
package br.com.allaza.account.data.network

import br.com.allaza.account.data.response.ProfileResponse
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.data.model.PassData
import br.com.allaza.core.data.network.response.AuthResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi {

    /**
     * The nickname is sent as its own path segment after the two codes.
     */
    @PUT("v2/pessoas/configuracoes/apelido/{codunit}/{codPerson}/{nickname}")
    fun requestChangeName(@Path("codPerson") codPerson: Int,
                          @Path("codunit") codUnit: Int,
                          @Path("nickname") nickname: String): Single<ProfileResponse>

    /**
     * Same route without the nickname segment; the repository picks this one when the requested
     * name is empty.
     */
    @PUT("v2/pessoas/configuracoes/apelido/{codunit}/{codPerson}")
    fun requestEmptyChangeName(@Path("codPerson") codPerson: Int,
                               @Path("codunit") codUnit: Int): Single<ProfileResponse>

    /**
     * Height goes as a raw string path segment; the POST carries no body.
     */
    @POST("v2/pessoas/medidas/altura/{codunit}/{codPerson}/{height}")
    fun requestChangeHeight(@Path("codPerson") codPerson: Int,
                            @Path("codunit") codUnit: Int,
                            @Path("height") height: String): Single<ProfileResponse>

    @POST("v2/pessoas/medidas/peso/{codunit}/{codPerson}/{weight}")
    fun requestChangeWeight(@Path("codPerson") codPerson: Int,
                            @Path("codunit") codUnit: Int,
                            @Path("weight") weight: String): Single<ProfileResponse>

    /**
     * Unlike the other methods, the unit code comes first here, matching the order in the URL; the
     * result is PassData rather than a profile response.
     */
    @PUT("v1/pessoas/cadastro/senha/{codunid}/{codpess}/{senhaatual}/{novasenha}")
    fun requestChangePass(@Path("codunid") codUnit: Int,
                          @Path("codpess") codPerson: Int,
                          @Path("senhaatual") current: String,
                          @Path("novasenha") newPass: String): Single<PassData>

    /**
     * The path ends in a fixed segment after the codes, and the caller's JSON body is sent with
     * the PUT.
     */
    @PUT("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}/null")
    fun requestRemoveAvatar(@Path("codPerson") codPerson: Int,
                            @Path("codunit") codUnit: Int,
                            @Body json: RequestBody): Single<AuthResponse>

    /**
     * Answers with AuthData, whose nested people object the repository turns into a fresh session.
     */
    @PUT("v2/pessoas/configuracoes/avatar/{codunit}/{codPerson}")
    fun requestChangeAvatar(@Path("codPerson") codPerson: Int,
                            @Path("codunit") codUnit: Int,
                            @Body json: RequestBody): Single<AuthData>

    /**
     * Deletion answers with a generic wrapper holding a string.
     */
    @DELETE("v1/pessoas/{codUnit}/{codPerson}")
    fun requestDeleteAccount(@Path("codUnit") codUnit: Int,
                             @Path("codPerson") codPerson: Int): Single<APIResponse<String>>

}
