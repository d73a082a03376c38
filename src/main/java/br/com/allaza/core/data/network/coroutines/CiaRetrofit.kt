/*
 * Assembles a new Retrofit instance and OkHttp client on every buildApi call, using the
 * connector's base URL, the supplied call adapter factory and the shared custom Gson converter.
 * The client gets 60-second timeouts and follows redirects. It loads stored cookies through the
 * Application injected by Koin and adds the cookie interceptors. When interception is on it then
 * adds the connector's own interceptors, and it always adds a logging interceptor last.
 */
package br.com.allaza.core.data.network.coroutines

import android.app.Application
import br.com.allaza.core.data.network.interceptor.CookiesInterceptor
import br.com.allaza.core.data.network.interceptor.ReceivedCookiesInterceptor
import br.com.allaza.core.data.parser.createCustomGson
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.CiaKoinComponent
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.inject
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class CiaRetrofit(
    private val serviceConnector: ServiceConnector,
    private val logLevel: HttpLoggingInterceptor.Level,
    private val callAdapterFactory: CallAdapter.Factory,
    private val shouldIntercept: Boolean
) : CiaKoinComponent {

    fun <T> buildApi(apiClass: Class<T>): T = Retrofit.Builder()
        .baseUrl(serviceConnector.baseUrl)
        .client(buildOkHttpClient())
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(createCustomGson(GsonBuilder())))
        .build()
        .create(apiClass)

    @Suppress("UNUSED_EXPRESSION")
    private fun buildOkHttpClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
            .connectTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .followRedirects(true)

        // The delegate resolves the Application from Koin on first access, which happens on the
        // next line.
        val application: Application by inject()
        CiaSessionManager.loadCookies(application)
        builder.addInterceptor(CookiesInterceptor())
        builder.addInterceptor(ReceivedCookiesInterceptor(application))

        // When false, only the connector's interceptors are skipped; the cookie and logging
        // interceptors are still added.
        if (shouldIntercept) {
            // map is used only for its side effect, and the resulting list is discarded.
            serviceConnector.interceptors.map {
                builder.addInterceptor(it)
            }
        }

        // Added last so that it logs requests after every earlier interceptor has changed them; at
        // Level.NONE it logs nothing.
        builder.addInterceptor(HttpLoggingInterceptor().apply { level = logLevel })
        return builder.build()
    }

    companion object {
        private const val REQUEST_TIMEOUT = 60
    }
}
