/*
 * Retrofit suspend endpoints that PUT a raw request body to change or remove an avatar, addressed
 * by unit and then person in the path. Change uses v2 and decodes AuthData; removal uses v1, ends
 * in a literal null segment and decodes AuthResponse.
 */
package br.com.allaza.core.data.network.shared

import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.data.network.response.AuthResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {

    /**
     * Placeholders are filled by name, so declaring the person before the unit does not change the
     * URL order.
     */
    @PUT("v2/pessoas/configuracoes/avatar/{codunit}/{codPerson}")
    suspend fun requestChangeAvatar(@Path("codPerson") codPerson: Int,
                                    @Path("codunit") codunit: Int,
                                    @Body json: RequestBody): AuthData

    @PUT("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}/null")
    suspend fun requestRemoveAvatar(@Path("codPerson") codPerson: Int,
                                    @Path("codunit") codunit: Int,
                                    @Body json: RequestBody): AuthResponse
}
