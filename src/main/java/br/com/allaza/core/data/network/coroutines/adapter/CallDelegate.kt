/*
 * Forwards cancel, request, state and timeout to the wrapped Call. enqueue and clone are final and
 * routed to enqueueImpl and cloneImpl, so subclasses can turn the In response into Out. execute
 * throws NotImplementedError, so only enqueue can run the call.
 */
package br.com.allaza.core.data.network.coroutines.adapter

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call that hands its work to another Call: subclasses decide how to enqueue and clone it.
 */
abstract class CallDelegate<In, Out>(protected val call: Call<In>) : Call<Out> {

    override fun execute(): Response<Out> = throw NotImplementedError()

    final override fun enqueue(callback: Callback<Out>) = enqueueImpl(callback)

    final override fun clone(): Call<Out> = cloneImpl()

    override fun cancel() = call.cancel()

    override fun request(): Request = call.request()

    override fun isExecuted() = call.isExecuted

    override fun isCanceled() = call.isCanceled

    override fun timeout(): Timeout = call.timeout()

    abstract fun enqueueImpl(callback: Callback<Out>)

    abstract fun cloneImpl(): Call<Out>
}
