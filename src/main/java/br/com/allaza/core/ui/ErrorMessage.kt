/*
 * Turns a thrown error into a parcelable title-and-message pair for display. An HTTP error that
 * carries a response uses that response's code and message. A connection failure uses the
 * connectivity strings, and anything else falls back to the default strings. The Throwable
 * overload hands off to the HttpExceptionData overload, which falls through to the private default
 * builder.
 */
package br.com.allaza.core.ui

import android.content.Context
import android.os.Parcelable
import br.com.allaza.core.R
import br.com.allaza.core.data.network.exception.HttpErrorType
import br.com.allaza.core.data.network.exception.HttpExceptionData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorMessage(
    val title: String,
    val message: String,
    val path: String? = "",
    val statusCode: Int? = 0,
) : Parcelable {
    companion object {
        const val EXTRA = "EXTRA_ERROR_MESSAGE"

        fun buildErrorMessage(context: Context, error: Throwable): ErrorMessage =
            if (error is HttpExceptionData) buildErrorMessage(context, error)
            else buildDefaultErrorMessage(context)


        fun buildErrorMessage(context: Context, error: HttpExceptionData): ErrorMessage =
            error.httpError?.let {
                ErrorMessage(
                    title = it.response?.code ?: "Ops",
                    message = it.response?.message ?: ""
                )
            } ?: if (error.type == HttpErrorType.CONNECTION_ERROR) {
                ErrorMessage(
                    title = context.getString(R.string.connectivity_error_title),
                    message = context.getString(R.string.connectivity_error_message),
                )
            } else {
                buildDefaultErrorMessage(context)
            }

        private fun buildDefaultErrorMessage(context: Context) =
            ErrorMessage(
                context.getString(R.string.default_error_title),
                context.getString(R.string.default_error_message)
            )
    }
}
