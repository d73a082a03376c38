/*
 * Pairs the reply's numeric "code" with an optional message that wraps the profile values.
 */
package br.com.allaza.account.data.response

import com.google.gson.annotations.SerializedName

data class ProfileResponseData(
    @SerializedName(value = "code")
    val code: Int,
    @SerializedName(value = "message")
    val message: MessageResponse? = null
)
