/*
 * Builds Retrofit service proxies over an OkHttp client with 30-second timeouts, cookie
 * interceptors and any interceptors the caller supplies. The nested Builder collects the base URL
 * and interceptors, then creates a fresh ApiBuilder and asks it for one service. Inside
 * ApiBuilder, the OkHttp client and the Retrofit instance are created lazily on the first buildApi
 * call and reused by later calls on the same instance. Stored cookies are loaded before the cookie
 * interceptors are attached.
 */
package br.com.allaza.core.data.network

import android.content.Context
import br.com.allaza.core.data.network.exception.ErrorHandlingCallAdapterFactory
import br.com.allaza.core.data.network.interceptor.CookiesInterceptor
import br.com.allaza.core.data.network.interceptor.ReceivedCookiesInterceptor
import br.com.allaza.core.data.parser.createCustomGson
import br.com.allaza.core.data.store.CiaSessionManager
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiBuilder private constructor(
    private val context: Context,
    private val baseUrl: String,
    private val interceptors: List<Interceptor> = mutableListOf(),
) {
    private var retrofit: Retrofit? = null
    private lateinit var okHttpClient: OkHttpClient

    fun <T> buildApi(apiClass: Class<T>): T {
        // The client must exist before Retrofit is built, because Retrofit receives it once and is
        // not rebuilt afterwards.
        if (!::okHttpClient.isInitialized) initOkHttp()
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory
                    .create(createCustomGson(GsonBuilder())))
                .build()
        }
        return retrofit!!.create(apiClass)
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun initOkHttp() {
        val httpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()
            .connectTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)

        // Cookies are loaded into the session manager before the interceptors that use them are
        // registered.
        CiaSessionManager.loadCookies(context)
        httpClient.addInterceptor(CookiesInterceptor())
        httpClient.addInterceptor(ReceivedCookiesInterceptor(context))

        // Caller interceptors come after the two cookie interceptors, so they run after them on
        // outgoing requests.
        interceptors.forEach { httpClient.addInterceptor(it) }
        okHttpClient = httpClient.build()
    }

    data class Builder(
        private val context: Context,
        private var baseUrl: String
    ) {
        private var interceptors: MutableList<Interceptor> = mutableListOf()

        fun interceptor(vararg interceptor: Interceptor) = apply {
            // Repeated calls append to the list and nothing removes duplicates, so passing the
            // same interceptor twice registers it twice.
            this.interceptors.addAll(interceptor.toMutableList())
        }

        fun <T> build(apiClass: Class<T>): T {
            // Each build call makes a new ApiBuilder, so two builds never share a client or a
            // Retrofit instance.
            return ApiBuilder(context, baseUrl, interceptors).buildApi(apiClass)
        }
    }

    companion object {
        private const val REQUEST_TIMEOUT = 30
    }
}
