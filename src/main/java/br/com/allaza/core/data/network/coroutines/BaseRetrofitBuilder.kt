/*
 * Fluent base for coroutine service builders. It stores a log level, NONE by default, and an
 * intercept flag, on by default. build passes both, with the subclass's call adapter factory, into
 * a new CiaRetrofit.
 */
package br.com.allaza.core.data.network.coroutines

import okhttp3.logging.HttpLoggingInterceptor

abstract class BaseRetrofitBuilder(protected val serviceConnector: ServiceConnector) :
    CiaRetrofitBuilder {

    private var logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
    private var shouldIntercept = true

    fun logLevel(level: HttpLoggingInterceptor.Level): BaseRetrofitBuilder {
        logLevel = level
        return this
    }

    fun shouldIntercept(value: Boolean): BaseRetrofitBuilder {
        shouldIntercept = value
        return this
    }

    /**
     * callAdapterFactory is read here, so a subclass getter runs once per build.
     */
    fun <T> build(apiClass: Class<T>): T =
        CiaRetrofit(
            serviceConnector,
            logLevel,
            callAdapterFactory,
            shouldIntercept
        ).buildApi(apiClass)
}
