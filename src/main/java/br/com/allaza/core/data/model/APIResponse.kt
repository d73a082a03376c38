/*
 * Gson wrapper whose "response" key holds a typed body, null when absent.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class APIResponse<T>(
    @SerializedName("response")
    val response: BaseResponse<T>?
)
