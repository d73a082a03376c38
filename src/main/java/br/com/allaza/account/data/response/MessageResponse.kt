/*
 * Wraps the profile values Gson reads from a "DATAPACK" key; null when absent.
 */
package br.com.allaza.account.data.response

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName(value = "DATAPACK")
    val dataPack: ResponsePack? = null
)
