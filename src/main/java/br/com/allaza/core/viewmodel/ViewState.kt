/*
 * Plain holder: nothing ties data to SUCCESS or error to ERROR, so readers check status first.
 */
package br.com.allaza.core.viewmodel

/**
 * What a screen shows for one request: its status, the data on success and the error on failure.
 */
class ViewState<T>(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null
) {
    enum class Status {
        PROCESSING,
        LOADING,
        SUCCESS,
        ERROR,
        UNAUTHORIZED,
        IDDLE
    }
}
