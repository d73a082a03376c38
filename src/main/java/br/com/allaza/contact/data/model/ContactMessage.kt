/*
 * Gson model holding the string read from the "message" JSON key.
 */
package br.com.allaza.contact.data.model

import com.google.gson.annotations.SerializedName

data class ContactMessage(
    @SerializedName("message")
    val message: String? = null
)
