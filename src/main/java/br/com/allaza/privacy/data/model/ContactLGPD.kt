/*
 * Gson model of a contact message with text, category, name, email and phone, each mapped to its
 * SerializedName key. Category defaults to an empty string and the other fields to null.
 */
package br.com.allaza.privacy.data.model

import com.google.gson.annotations.SerializedName

data class ContactLGPD (
    @SerializedName("texto")
    val message: String? = null,
    @SerializedName("categoria")
    val category: String? = "",
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("telefone")
    val phone: String? = null
)
