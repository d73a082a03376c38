/*
 * Copies each request with every map entry set through header(), which replaces any same-named
 * header the request already had, then proceeds.
 */
package br.com.allaza.core.data.network.coroutines

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the same headers to every request.
 */
class StaticHeadersInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
