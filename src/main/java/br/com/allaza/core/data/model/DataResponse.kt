/*
 * Generic wrapper whose payload of type T sits under the JSON key message.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class DataResponse<T>(
    @SerializedName("message") val message: T
)
