/*
 * Top-level Gson model whose "response" object holds the status code and message.
 */
package br.com.allaza.account.data.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName(value = "response")
    val response: ProfileResponseData? = null
)
