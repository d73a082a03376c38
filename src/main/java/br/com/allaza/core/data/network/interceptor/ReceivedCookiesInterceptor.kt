/*
 * Saves cookies from each response's set-cookie headers in CiaSessionManager after the request has
 * run, leaving the outgoing request unchanged.
 */
package br.com.allaza.core.data.network.interceptor

import android.content.Context
import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.store.CiaSessionManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ReceivedCookiesInterceptor(
        private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val originalResponse = chain.proceed(builder.build())

        val cookies = originalResponse.headers("set-cookie")
        if (cookies.isNotEmpty()) {

            // When no cookies are stored yet, a new empty holder is used, so the first response
            // creates the store.
            val ciaCookies = CiaSessionManager.getCookies() ?: CiaCookies(ArrayList())

            for (header in cookies) {
                // A new value for an existing cookie name replaces the stored one.
                val name = header.substringBefore('=').trim()
                ciaCookies.values.removeAll { it.substringBefore('=').trim() == name }
                // Unlike HeaderInterceptor, headers containing "deleted" are stored too;
                // CookiesInterceptor skips them when sending.
                ciaCookies.values.add(header)
            }
            CiaSessionManager.registerCookies(context, ciaCookies, true)
        }

        return originalResponse
    }
}
