/*
 * Models an operation's state as loading, idle, success with a value, or failure with an optional
 * HTTP exception and error response. The companion turns a Kotlin Result into this form, either as
 * it is or through a transform applied only on success.
 */
package br.com.allaza.core.foundation.data.response

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException

sealed class CiaResult<out T> {

    companion object {
        fun <T> from(result: Result<T>): CiaResult<T> {
            val exception = result.exceptionOrNull()

            return if (exception == null) {
                Success(result.getOrThrow())
            } else {
                // Only a CiaHttpException survives the cast, so any other exception, such as an
                // IOException, gives Failure(null), and responseError stays null.
                Failure(exception as? CiaHttpException)
            }
        }

        fun <T, R> map(result: Result<T>, transform: (T) -> R): CiaResult<R> {
            val exception = result.exceptionOrNull()

            return if (exception == null) {
                Success(transform(result.getOrThrow()))
            } else {
                Failure(exception as? CiaHttpException)
            }
        }
    }

    object Loading : CiaResult<Nothing>()
    object Iddle : CiaResult<Nothing>()
    data class Success<out T>(val value: T) : CiaResult<T>()
    data class Failure(
        val error: CiaHttpException?,
        val responseError: APIResponse<String>? = null
    ) : CiaResult<Nothing>()
}
