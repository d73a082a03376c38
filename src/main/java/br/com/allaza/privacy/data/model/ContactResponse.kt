/*
 * Gson model of the message field inside a contact reply, which defaults to null.
 */
package br.com.allaza.privacy.data.model

import com.google.gson.annotations.SerializedName

data class ContactResponse (
    @SerializedName("message")
    val message: String? = null
)
