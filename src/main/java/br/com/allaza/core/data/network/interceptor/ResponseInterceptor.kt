/*
 * Reports every completed response, whatever its status code, to AnalyticsRepository with the URL
 * path, status code, message and current unit id.
 */
package br.com.allaza.core.data.network.interceptor

import android.content.Context
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.store.CiaSessionManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ResponseInterceptor(
        private val context: Context
) : Interceptor {

    /**
     * Built on the first intercept, so the constructor gets the unit id in the session at that
     * moment; later changes reach it only through the unitId passed on each call.
     */
    private val analytics: AnalyticsRepository by lazy {
        val unitId = CiaSessionManager.getSession()?.people?.unitId()
        AnalyticsRepository(context, unitId)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request().newBuilder().build())

        val request = originalResponse.request
        val url = request.url.toUrl().path
        val code = originalResponse.code
        val message = originalResponse.message

        val unitId = CiaSessionManager.getSession()?.people?.unitId() ?: 0
        analytics.registerErrorCall(url, code, message, unitId)

        return originalResponse
    }
}
