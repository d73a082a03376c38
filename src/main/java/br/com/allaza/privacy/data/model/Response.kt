/*
 * Data class holding a numeric code, a message and a debug message, all declared non-null.
 */
package br.com.allaza.privacy.data.model

data class Response (
	val code: Long,
	val message: String,
	val debugmessage: String
)
