/*
 * Requires implementers to supply the Retrofit call adapter factory used when building services.
 */
package br.com.allaza.core.data.network.coroutines

import retrofit2.CallAdapter

interface CiaRetrofitBuilder {
    val callAdapterFactory: CallAdapter.Factory
}
