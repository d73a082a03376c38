/*
 * Provides two default service factories built on ApiBuilder. One targets a fixed Firebase Storage
 * host with header and received-cookie interceptors. The other targets a URL read from a system
 * property and also adds a response interceptor.
 */
package br.com.allaza.core.data.network

import android.content.Context
import br.com.allaza.core.data.network.interceptor.HeaderInterceptor
import br.com.allaza.core.data.network.interceptor.ReceivedCookiesInterceptor
import br.com.allaza.core.data.network.interceptor.ResponseInterceptor

interface BaseApiBuilder {

    fun <T> buildMockService(context: Context, apiClass: Class<T>) =
        ApiBuilder.Builder(context, "https://firebasestorage.googleapis.com/")
            .interceptor(HeaderInterceptor(context))
            .interceptor(ReceivedCookiesInterceptor(context))
            .build(apiClass)

    @Suppress("unused")
    fun <T> buildService(context: Context, apiClass: Class<T>) =
        ApiBuilder.Builder(context, System.getProperty("allaza.athletics.url", "https://api.sample-athletics.example/")!!)
            .interceptor(HeaderInterceptor(context))
            .interceptor(ResponseInterceptor(context))
            .interceptor(ReceivedCookiesInterceptor(context))
            .build(apiClass)
}
