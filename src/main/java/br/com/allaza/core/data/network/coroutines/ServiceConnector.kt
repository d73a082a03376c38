/*
 * Closed set of backend connectors, each giving a base URL and a list of interceptors. Both
 * connectors read the same system property with the same fallback URL.
 */
package br.com.allaza.core.data.network.coroutines

import br.com.allaza.core.foundation.CiaKoinComponent
import okhttp3.Interceptor

sealed class ServiceConnector : ServiceConnectorContract {

    object MobileServices : ServiceConnector(), CiaKoinComponent {
        override val baseUrl: String = System.getProperty("allaza.athletics.url", "https://api.sample-athletics.example/")!!

        /**
         * Copies the default headers into a new mutable map and changes none of them.
         */
        override fun buildStaticHeaders(): Map<String, String> =
            super.buildStaticHeaders().toMutableMap()

        override val interceptors: List<Interceptor>
            get() = listOf(StaticHeadersInterceptor(buildStaticHeaders()))
    }

    object ApiServices : ServiceConnector() {
        override val baseUrl: String = System.getProperty("allaza.athletics.url", "https://api.sample-athletics.example/")!!
        /**
         * The list is empty, so ApiServices adds no interceptors even when interception is on.
         */
        override val interceptors: List<Interceptor> = listOf()
    }
}
