/*
 * Wraps Retrofit's RxJava2 adapter. get lets that factory choose an adapter for the return type
 * and returns null when it declines, so Retrofit goes on to other factories. The wrapper keeps the
 * wrapped adapter's response type and adds an error mapping to the Single, Completable, Maybe,
 * Observable or Flowable it builds. asHttpException does that mapping and is also reachable from
 * the companion.
 */
package br.com.allaza.core.data.network.exception

import br.com.allaza.core.data.parser.createCustomGson

import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Rx call adapter that turns every failure into an HttpExceptionData: an error response with its
 * code and parsed body, a dropped connection as CONNECTION_ERROR, anything else as UNKNOWN.
 */
class ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val rxFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(adapter)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        /**
         * Only errors are replaced; values and completion pass through untouched.
         */
        override fun adapt(call: Call<Any>): Any =
            when (val result = wrapped.adapt(call)) {
                is Single<*> -> result.onErrorResumeNext { Single.error(asHttpException(it)) }
                is Completable -> result.onErrorResumeNext { Completable.error(asHttpException(it)) }
                is Maybe<*> -> result.onErrorResumeNext { t: Throwable -> Maybe.error(asHttpException(t)) }
                is Observable<*> -> result.onErrorResumeNext { t: Throwable -> Observable.error(asHttpException(t)) }
                is Flowable<*> -> result.onErrorResumeNext { t: Throwable -> Flowable.error(asHttpException(t)) }
                else -> result
            }
    }

    companion object {
        fun create(): CallAdapter.Factory = ErrorHandlingCallAdapterFactory()

        /**
         * An error that is already an HttpExceptionData is returned as it is, so mapping twice
         * never nests it.
         */
        fun asHttpException(throwable: Throwable): HttpExceptionData =
            when (throwable) {
                is HttpExceptionData -> throwable
                is HttpException -> HttpExceptionData(
                    code = throwable.code(),
                    type = HttpErrorType.fromHttpErrorCode(throwable.code()),
                    httpError = try {
                        // string() consumes the error body, so it can be read only once. A missing
                        // response or an empty body makes fromJson give null, and non-JSON text
                        // throws into the catch, which also gives null.
                        createCustomGson(GsonBuilder()).fromJson(
                            throwable.response()?.errorBody()?.string(), HttpErrorData::class.java)
                    } catch (e: Exception) {
                        null
                    },
                    throwable = throwable
                )
                is IOException -> HttpExceptionData(type = HttpErrorType.CONNECTION_ERROR, throwable = throwable)
                else -> HttpExceptionData(type = HttpErrorType.UNKNOWN, throwable = throwable)
            }
    }
}
