/*
 * Wraps any network-call failure in one parcelable exception that holds the status code, error
 * type, parsed error body and request URL. fromThrowable builds it from the caught exception, and
 * toJson serializes it under a byte limit, dropping the throwable if needed.
 */
package br.com.allaza.core.data.network.coroutines.exception

import android.os.Parcelable
import br.com.allaza.core.data.parser.createCustomGson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.parcelize.Parcelize
import retrofit2.HttpException

@Parcelize
data class CiaHttpException(val code: Int = 0,
                            val type: CiaHttpErrorType,
                            val httpError: CiaHttpError? = null,
                            val throwable: Throwable?,
                            var handledAutomatically: Boolean = false,
                            val url: String? = null): Exception(throwable),
        Parcelable {

    companion object {
        /**
         * An existing CiaHttpException is returned unchanged, so the url argument is ignored in
         * that case.
         */
        fun fromThrowable(throwable: Throwable, url: String? = null): CiaHttpException {
            return when (throwable) {
                is CiaHttpException -> throwable
                is HttpException -> {
                    // string() consumes the response body, so it is read once here.
                    val errorBody = throwable.response()?.errorBody()?.string()
                    var httpError: CiaHttpError? = null
                    // A missing or malformed body leaves httpError null instead of throwing; a
                    // null body is parsed as an empty string.
                    try {
                        httpError = GsonBuilder().createCustomGson()
                            .fromJson(errorBody ?: "", CiaHttpError::class.java)
                    } catch (ignore: Exception) { }

                    CiaHttpException(code = throwable.code(),
                                     type = CiaHttpErrorType.fromHttpErrorCode(throwable.code()),
                                     httpError = httpError,
                                     throwable = throwable,
                                     url = url)
                }
                is SocketTimeoutException, is UnknownHostException, is ConnectException -> {
                    // Non-HTTP failures keep the default code 0.
                    CiaHttpException(type = CiaHttpErrorType.CONNECTION_ERROR,
                                     throwable = throwable,
                                     url = url)
                }
                is SSLPeerUnverifiedException, is SSLHandshakeException -> {
                    // The cause is stored when present, so throwable may be deeper than the caught
                    // exception.
                    CiaHttpException(type = CiaHttpErrorType.OFFLINE_SERVER,
                                     throwable = throwable.cause ?: throwable,
                                     url = url)
                }
                else -> {
                    CiaHttpException(type = CiaHttpErrorType.UNKNOWN,
                                     throwable = throwable,
                                     url = url)
                }
            }
        }
    }

    fun toJson(maxSizeInBytes: Int): String {
        // Size is counted in UTF-8 bytes; with a limit of 1000 and a 1500-byte result, the copy
        // without throwable is returned even if still over.
        var json = Gson().toJson(this)
        // Too large: serialize again without the throwable
        if (json.toByteArray().size > maxSizeInBytes) {
            val copyWithoutThrowable = copy(throwable = null)
            json = Gson().toJson(copyWithoutThrowable)
        }
        return json
    }
}
