/*
 * Request body that wraps one ContactLGPD under the JSON key contato for Gson.
 */
package br.com.allaza.privacy.data.model

import com.google.gson.annotations.SerializedName

data class ContactLGPDRequest (
    @SerializedName("contato")
    val contactLGPD: ContactLGPD
)
