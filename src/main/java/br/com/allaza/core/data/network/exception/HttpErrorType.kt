/*
 * Classifies request failures; fromHttpErrorCode turns an HTTP status into one of them.
 */
package br.com.allaza.core.data.network.exception

/**
 * The kinds of failure of a request made through the Rx stack (ErrorHandlingCallAdapterFactory).
 */
enum class HttpErrorType {
    CONNECTION_ERROR,
    NO_CONTENT,
    SERVER_ERROR,
    SERVER_ERROR_UNAUTHORIZED,
    OFFLINE_SERVER,
    UNKNOWN;

    companion object {
        /**
         * Maps a status code to an error type; any other code becomes SERVER_ERROR.
         */
        fun fromHttpErrorCode(code: Int) = when (code) {
            // Only 404, 401 and 423 are singled out; CONNECTION_ERROR and UNKNOWN never come from
            // this mapping.
            404 -> NO_CONTENT
            401 -> SERVER_ERROR_UNAUTHORIZED
            423 -> OFFLINE_SERVER
            else -> SERVER_ERROR
        }
    }
}
