/*
 * Avatar update contract; both calls suspend, so they must run inside a coroutine.
 */
package br.com.allaza.core.data.repository

import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.data.network.response.AuthResponse
import okhttp3.RequestBody

interface IUserRepository {

    suspend fun changeAvatar(codUnit: Int, codPerson: Int, body: RequestBody): AuthData

    suspend fun removeAvatar(codUnit: Int, codPerson: Int, body: RequestBody): AuthResponse
}
