/*
 * Supplies a coroutine call adapter factory, configured by whether the connector wants failures
 * processed.
 */
package br.com.allaza.core.data.network.coroutines

import br.com.allaza.core.data.network.coroutines.adapter.CoroutineCallAdapterFactory
import retrofit2.CallAdapter

class CoroutinesRetrofitBuilder(serviceConnector: ServiceConnector) : BaseRetrofitBuilder(serviceConnector) {
    /**
     * The getter creates a new factory on each read.
     */
    override val callAdapterFactory: CallAdapter.Factory
        get() = CoroutineCallAdapterFactory(serviceConnector.shouldProcessFailures())
}
