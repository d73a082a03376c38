/*
 * Repository that forwards avatar change and removal to UserApi and returns whatever Retrofit
 * decodes, adding no caching or error handling.
 */
package br.com.allaza.core.data.repository

import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.data.network.response.AuthResponse
import br.com.allaza.core.data.network.shared.UserApi
import okhttp3.RequestBody

class UserRepository(val api: UserApi) : IUserRepository {

    override suspend fun changeAvatar(codUnit: Int, codPerson: Int, body: RequestBody): AuthData =
            api.requestChangeAvatar(codunit = codUnit,
                    codPerson = codPerson,
                    json = body)

    override suspend fun removeAvatar(codUnit: Int, codPerson: Int, body: RequestBody): AuthResponse =
            api.requestRemoveAvatar(codunit = codUnit,
                    codPerson = codPerson,
                    json = body)
}
