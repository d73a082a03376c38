/*
 * Error body carrying the status and error text, both read from JSON as strings.
 */
package br.com.allaza.core.data.network.response

import com.google.gson.annotations.SerializedName

data class ServerErrorResponse(
        @SerializedName("status") val status: String,
        @SerializedName("error") val error: String
)
