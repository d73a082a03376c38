/*
 * Extensions for reading CiaResult values and for turning a plain Flow into a CiaResult flow. fold
 * dispatches on the state, the predicates and accessors pull out one case, and asCiaResult wraps
 * each emission.
 */
package br.com.allaza.core.foundation.data.response

import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

inline fun <S> CiaResult<S>.fold(
    onSuccess: ((S) -> Unit),
    onFailure: ((Exception?) -> Unit),
    noinline onLoading: (() -> Unit)?,
    noinline onIddle: (() -> Unit)? = null,
) {
    when (this) {
        is CiaResult.Success -> onSuccess(this.value)
        is CiaResult.Failure -> onFailure(this.error)
        is CiaResult.Loading -> onLoading?.invoke()
        is CiaResult.Iddle -> onIddle?.invoke()
    }
}

fun <S> CiaResult<S>.isSuccess() = this is CiaResult.Success

fun <S> CiaResult<S>.isLoading() = this is CiaResult.Loading

fun <S> CiaResult<S>.isFailure() = this is CiaResult.Failure

/**
 * A failure whose message is non-empty is wrapped in a new Exception with the error as its cause;
 * otherwise the error itself is returned, and it may be null.
 */
fun <S> CiaResult<S>.error(): Exception? =
    when (this) {
        is CiaResult.Failure -> error?.message?.takeIf { it.isNotEmpty() }?.let { Exception(error) } ?: error
        else -> null
    }

fun <S> CiaResult<S>.data(): S? =
    when (this) {
        is CiaResult.Success -> value
        else -> null
    }

/**
 * An upstream of 1, 2 gives Loading, Success(1), Success(2). Because catch comes after map and
 * onStart, an upstream or map exception ends the flow with one Failure, which holds null unless
 * the exception is a CiaHttpException.
 */
fun <T> Flow<T>.asCiaResult(): Flow<CiaResult<T>> {
    return this
        .map<T, CiaResult<T>> {
            CiaResult.Success(it)
        }
        .onStart {
            emit(CiaResult.Loading)
        }
        .catch {
            emit(CiaResult.Failure(it as? CiaHttpException))
        }
}
