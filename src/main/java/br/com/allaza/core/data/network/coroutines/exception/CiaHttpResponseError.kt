package br.com.allaza.core.data.network.coroutines.exception

/**
 * The body of an error response on the coroutine stack: {"response": {...}}.
 */
data class CiaHttpResponseError(
    val response: CiaHttpError? = null
)
