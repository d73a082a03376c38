/*
 * Nullable social media entry; every field, including the Int icon, defaults to null.
 */
package br.com.allaza.contact.data.model

data class SocialMedia(
    val name: String? = null,
    val icon: Int? = null,
    val url: String? = null
)
