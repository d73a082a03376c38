/*
 * Requests avatar removal through repository.removeAvatar, sending a JSON body shaped like the
 * upload one, with AVATAR.base64 holding a data URI around params.body. The flow emits Loading,
 * then a CiaResult of AuthResponse from the call's outcome; runCatching turns failures into that
 * result instead of throwing.
 */
package br.com.allaza.core.data.usecase

import br.com.allaza.core.data.network.response.AuthResponse
import br.com.allaza.core.data.repository.IUserRepository
import br.com.allaza.core.foundation.data.domain.usecase.FlowableUseCase
import br.com.allaza.core.foundation.data.response.CiaResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class RemoveAvatarUseCase(private val repository: IUserRepository) :
    FlowableUseCase<RemoveAvatarUseCase.Params, AuthResponse>() {

    class Params(val codUnit: Int, val codPerson: Int, val body: String)

    override suspend fun invoke(params: Params): Flow<CiaResult<AuthResponse>> = flow {
        emit(CiaResult.Loading)
        /**
         * params.body is wrapped exactly as in the upload, so the server receives the same
         * data-URI form.
         */
        val json = createJsonString("data:image/jpeg;base64,${params.body}")
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        val result = runCatching {
            repository.removeAvatar(params.codUnit, params.codPerson, body)
        }
        emit(
            CiaResult.from(result)
        )
    }

    /**
     * @param stringBase64 -> "data:image/jpeg;base64,$base64String"
     */
    private fun createJsonString(stringBase64: String): String {
        var mediaJson: JSONObject? = null
        val json = JSONObject()
        try {
            mediaJson = JSONObject()
            // Stripping newlines and backslashes keeps wrapped Base64 as one continuous string
            // value.
            mediaJson.put(
                "base64", stringBase64.replace("\n", "").replace("\\", "")
            )
            json.put("AVATAR", mediaJson)
        } catch (e: JSONException) {
            // A JSONException leaves json partly filled, at worst empty, and it is still sent.
            e.printStackTrace()
        }

        return json.toString()

    }
}
