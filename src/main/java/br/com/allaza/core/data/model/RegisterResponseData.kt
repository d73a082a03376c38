/*
 * Carries a registration reply's code and message; missing keys leave them null.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class RegisterResponseData(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("message")
    val message: String? = null

)
