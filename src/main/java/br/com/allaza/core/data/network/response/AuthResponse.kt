/*
 * Gson model for the root of the login reply, wrapping the nested response object.
 */
package br.com.allaza.core.data.network.response

import com.google.gson.annotations.SerializedName

class AuthResponse {
    @SerializedName("response")
    val response: ResponseLogin? = null
}
