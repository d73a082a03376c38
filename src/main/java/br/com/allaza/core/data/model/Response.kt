/*
 * Generic reply with a numeric code, a message object and debug text, all optional.
 */
package br.com.allaza.core.data.model

data class Response(
	val code: Long? = null,
	val message: Message? = null,
	val debugmessage: String? = null
)
