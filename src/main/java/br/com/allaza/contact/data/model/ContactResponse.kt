/*
 * Gson model wrapping the ContactMessage found under the "response" JSON key.
 */
package br.com.allaza.contact.data.model

import com.google.gson.annotations.SerializedName

data class ContactResponse(
   @SerializedName("response")
    val response: ContactMessage
)
