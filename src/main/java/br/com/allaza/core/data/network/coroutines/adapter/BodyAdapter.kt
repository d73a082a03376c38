/*
 * Serves as Retrofit's call adapter for one body type: it reports that type as the response type
 * and wraps each raw call in a BodyCall that carries its two flags.
 */
package br.com.allaza.core.data.network.coroutines.adapter

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicInteger

import retrofit2.Call
import retrofit2.CallAdapter

class BodyAdapter(
    private val type: Type,
    private val allowsEmptyResponse: Boolean,
    private val shouldProcessFailures: Boolean
) : CallAdapter<Type, Call<Type>> {

    override fun responseType(): Type = type

    override fun adapt(call: Call<Type>): Call<Type> {
        return BodyCall(
            call = call,
            retriesCounter = AtomicInteger(),
            allowsEmptyResponse = allowsEmptyResponse,
            shouldProcessFailures = shouldProcessFailures
        )
    }
}
