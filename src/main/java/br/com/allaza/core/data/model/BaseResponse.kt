/*
 * Generic envelope holding a numeric code, a payload of type T and debug text.
 */
package br.com.allaza.core.data.model

data class BaseResponse<T>(
    val code: Long,
    val message: T,
    val debugmessage: String
)
