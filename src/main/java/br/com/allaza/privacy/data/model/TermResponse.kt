/*
 * Data class that wraps one non-null Response value in the property named response.
 */
package br.com.allaza.privacy.data.model

data class TermResponse (
	val response: Response
)
