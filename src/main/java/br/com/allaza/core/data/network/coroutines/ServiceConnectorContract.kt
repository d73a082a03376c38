/*
 * Default connector behaviour: static headers holding only a User-Agent entry, and failure
 * processing enabled.
 */
package br.com.allaza.core.data.network.coroutines

import okhttp3.Interceptor

interface ServiceConnectorContract {
    /**
     * Each call returns a new map, so callers can change it without affecting other callers.
     */
    fun buildStaticHeaders(): Map<String, String> = mutableMapOf<String, String>().apply {
        this["User-Agent"] = ""
    }

    val baseUrl: String
    val interceptors: List<Interceptor>

    fun shouldProcessFailures() = true
}
