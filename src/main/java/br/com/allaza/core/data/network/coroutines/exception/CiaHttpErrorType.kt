/*
 * Classifies network failures: fromHttpErrorCode maps HTTP statuses, and
 * CiaHttpException.fromThrowable assigns CONNECTION_ERROR, OFFLINE_SERVER or UNKNOWN to non-HTTP
 * exceptions.
 */
package br.com.allaza.core.data.network.coroutines.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CiaHttpErrorType : Parcelable {
    CONNECTION_ERROR,
    NO_CONTENT,
    SERVER_ERROR,
    SERVER_ERROR_UNAUTHORIZED,
    UNAVAILABLE_FOR_LEGAL_REASONS,
    OFFLINE_SERVER,
    OUTDATED_APP,
    INVALID_EXTERNAL_TOKEN,
    UNKNOWN;

    companion object {
        /**
         * Any unlisted status falls to SERVER_ERROR; for example, 500 or 400 gives SERVER_ERROR,
         * while 404 gives NO_CONTENT.
         */
        fun fromHttpErrorCode(code: Int) = when (code) {
            404 -> NO_CONTENT
            401 -> SERVER_ERROR_UNAUTHORIZED
            423 -> OFFLINE_SERVER
            426 -> OUTDATED_APP
            451 -> UNAVAILABLE_FOR_LEGAL_REASONS
            412 -> INVALID_EXTERNAL_TOKEN
            else -> SERVER_ERROR
        }
    }
}
