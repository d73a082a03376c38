/*
 * Gson wrapper for a contact reply whose top-level response object maps to a ContactResponse.
 */
package br.com.allaza.privacy.data.model

import com.google.gson.annotations.SerializedName

data class ContactLGPDReponse (
    @SerializedName("response")
    val response: ContactResponse
)
