/*
 * Profile fields kept as strings, with JSON keys "ALTURA" and "PESO" mapped to height and weight
 * alongside nickname; any may be null.
 */
package br.com.allaza.account.data.response

import com.google.gson.annotations.SerializedName

data class ResponsePack(
    @SerializedName(value = "ALTURA")
    val height: String? = null,
    @SerializedName(value = "PESO")
    val weight: String? = null,
    @SerializedName(value = "nickname")
    val nickname: String? = null
)
