/*
 * Wraps a registration reply's nested "response" object, which stays null when absent.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class RegisterResponse(

    @SerializedName("response")
    val response: RegisterResponseData? = null

)
