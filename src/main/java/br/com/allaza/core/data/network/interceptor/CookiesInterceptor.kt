/*
 * Adds one Cookie header, built from the cookies held by CiaSessionManager, to each outgoing
 * request before passing it on.
 */
package br.com.allaza.core.data.network.interceptor

import br.com.allaza.core.data.store.CiaSessionManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CookiesInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val cookies = CiaSessionManager.getCookies()
        cookies?.values?.let {

            var cookiesHeader = ""
            it.forEach {
                if (!it.contains("deleted")) {

                    // Only the text before the first ';' is kept, so attributes are dropped: "a=1;
                    // Path=/" contributes "a=1; ". Values containing "deleted" are skipped.
                    val newCookie = it.split(";").toTypedArray()
                    if (null != newCookie[0]) {

                        cookiesHeader += newCookie[0] + "; "
                    }
                }
            }
            if (cookiesHeader.isNotEmpty()) {
                builder.addHeader("Cookie", cookiesHeader)
            }
        }

        return chain.proceed(builder.build())
    }
}
