/*
 * Wraps a Retrofit call so that the caller gets either a success holding only the body or a
 * failure carrying a CiaHttpException. When a PlatformConfig is registered, enqueueImpl first runs
 * the controller's adaptNetworkCallAsync on an IO coroutine and only then enqueues the delegate;
 * otherwise it enqueues the delegate at once. The delegate's callbacks feed
 * handleSuccessfulResponse or the two handleFailureResponse overloads, and each of these ends in
 * the caller's callback. Each instance owns its coroutine scope, and cancel stops that scope along
 * with the call.
 */
package br.com.allaza.core.data.network.coroutines.adapter

import br.com.allaza.core.data.network.coroutines.exception.CiaHttpErrorType
import br.com.allaza.core.data.network.coroutines.exception.CiaHttpException
import br.com.allaza.core.data.network.coroutines.exception.CiaHttpResponseError
import br.com.allaza.core.data.parser.createCustomGson
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.core.foundation.data.response.CiaVoid
import br.com.allaza.core.foundation.di.PlatformConfig
import br.com.allaza.core.foundation.di.PlatformController

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class BodyCall<T>(
    call: Call<T>,
    private val retriesCounter: AtomicInteger,
    private val allowsEmptyResponse: Boolean,
    private val shouldProcessFailures: Boolean
) : CallDelegate<T, T>(call), NetworkAdapterComponent {

    /**
     * A separate Job per instance lets cancel stop this call's pending adaptation without touching
     * other calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    override fun cancel() {
        super.cancel()
        scope.cancel()
    }

    /**
     * Resolved once, on first use, from the first registered module config that is a
     * PlatformConfig; it is null when there is none, and then enqueueImpl skips the adaptation
     * step.
     */
    private val platformController: PlatformController? by lazy {
        (Foundation.moduleConfigs.firstOrNull {
            it is PlatformConfig
        } as? PlatformConfig)?.controller
    }

    override fun enqueueImpl(callback: Callback<T>) {
        platformController
            ?.let { controller ->
                scope.launch {
                    // runCatching turns any throwable from the adaptation into a failure callback,
                    // so the coroutine does not crash.
                    runCatching { controller.adaptNetworkCallAsync() }
                        .onSuccess {
                            // The delegate is enqueued only after the adaptation has finished, so
                            // its effects come before the request.
                            enqueueThroughDelegate(callback = callback)
                        }
                        .onFailure {
                            handleFailureResponse(
                                callback = callback,
                                exception = CiaHttpException.fromThrowable(
                                    throwable = it,
                                    url = call.request()?.url.toString()
                                )
                            )
                        }
                }
            }
            ?: enqueueThroughDelegate(callback = callback)
    }

    /**
     * The clone wraps a clone of the delegate and gets a new scope, but it shares the same retry
     * counter instance and the same flags.
     */
    override fun cloneImpl(): BodyCall<T> {
        return BodyCall(
            call = call.clone(),
            retriesCounter = retriesCounter,
            allowsEmptyResponse = allowsEmptyResponse,
            shouldProcessFailures = shouldProcessFailures
        )
    }

    override fun timeout(): Timeout = call.timeout()

    /**
     * The caller's callback is always given this BodyCall, never the delegate, as the call it came
     * from.
     */
    private fun enqueueThroughDelegate(callback: Callback<T>) {
        call.enqueue(object : Callback<T> {

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // If the request is null, this becomes the text "null", because Kotlin's toString
                // works on nullable values.
                val callInvocationUrl = call.request()?.url.toString()

                // isSuccessful covers codes 200 to 299; any other status takes the error-body
                // path.
                if (response.isSuccessful) {
                    handleSuccessfulResponse(
                        callback = callback,
                        response = response,
                        callInvocationUrl = callInvocationUrl
                    )
                } else {
                    handleFailureResponse(
                        callback = callback,
                        response = response,
                        callInvocationUrl = callInvocationUrl
                    )
                }
            }

            // This path handles failures that have no HTTP response, such as I/O errors; the
            // throwable is mapped to a CiaHttpException.
            override fun onFailure(call: Call<T>, t: Throwable) {
                val callInvocationUrl = call.request()?.url.toString()

                val mappedException = CiaHttpException.fromThrowable(
                    throwable = t,
                    url = callInvocationUrl
                )

                handleFailureResponse(
                    callback = callback,
                    exception = mappedException
                )

            }

        })
    }

    private fun handleSuccessfulResponse(
        callback: Callback<T>,
        response: Response<T>,
        callInvocationUrl: String
    ) {
        when {
            // This branch comes first, so with empty responses allowed any body the server sent is
            // discarded and CiaVoid.INSTANCE is delivered instead.
            allowsEmptyResponse -> {
                callback.onResponse(
                    this@BodyCall,
                    Response.success(CiaVoid.INSTANCE as T)
                )
            }
            // This is reached only when empty responses are not allowed; for example, a 204 with
            // no body becomes an UNKNOWN-typed failure rather than a null success.
            response.body() == null && !allowsEmptyResponse -> {
                handleFailureResponse(
                    callback = callback,
                    exception = CiaHttpException(
                        type = CiaHttpErrorType.UNKNOWN,
                        throwable = IllegalArgumentException("Response is mandatory, but received null body"),
                        url = callInvocationUrl
                    )
                )
            }
            else -> {
                // A new success Response is built, so the caller sees code 200 and none of the
                // server's headers.
                callback.onResponse(this@BodyCall, Response.success(response.body()))
            }
        }
    }

    private fun handleFailureResponse(
        callback: Callback<T>,
        response: Response<T>,
        callInvocationUrl: String
    ) {
        // The error body is read and consumed here; if it is absent, it becomes an empty string.
        val rawResponseBody = response.errorBody()?.string() ?: ""

        val responseCode = response.code()

        // Any parse failure yields null, so a non-JSON error page still produces an exception with
        // its code and type.
        val mappedCiaError = try {
            val gson = createCustomGson(GsonBuilder())

            val declaredType = object : TypeToken<CiaHttpResponseError>() {}.type

            gson.fromJson<CiaHttpResponseError>(
                rawResponseBody,
                declaredType
            )
        } catch (_: Exception) {
            null
        }

        // For example, a 404 keeps code 404 and the type fromHttpErrorCode gives for 404;
        // httpError is the parsed payload's response field, or null.
        val mappedException = CiaHttpException(
            code = responseCode,
            type = CiaHttpErrorType.fromHttpErrorCode(responseCode),
            httpError = mappedCiaError?.response,
            throwable = null,
            url = callInvocationUrl
        )

        handleFailureResponse(
            callback = callback,
            exception = mappedException
        )
    }

    /**
     * Every failure path ends here: when shouldProcessFailures is set, the exception first goes
     * through the process hook, whose default returns it unchanged.
     */
    private fun handleFailureResponse(callback: Callback<T>, exception: CiaHttpException) {
        callback.onFailure(
            this@BodyCall,
            exception.let { initialException ->
                if (shouldProcessFailures) process(exception = initialException) else initialException
            }
        )
    }

}
