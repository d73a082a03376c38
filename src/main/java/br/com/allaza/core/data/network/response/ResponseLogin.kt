/*
 * Gson model for the reply's status code and message; code reads 0 when absent.
 */
package br.com.allaza.core.data.network.response

import com.google.gson.annotations.SerializedName

class ResponseLogin {
    @SerializedName("code")
    val code: Int = 0
    @SerializedName("message")
    val message: MessageLogin? = null
}
