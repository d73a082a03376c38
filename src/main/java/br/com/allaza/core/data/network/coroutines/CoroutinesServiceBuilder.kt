/*
 * Builds services for one connector, MobileServices unless another is given, through a new
 * CoroutinesRetrofitBuilder on every call.
 */
package br.com.allaza.core.data.network.coroutines

class CoroutinesServiceBuilder(
    private val serviceConnector: ServiceConnector = ServiceConnector.MobileServices
) : ServiceBuilder {

    /**
     * interceptHeaders decides whether the connector's interceptors are attached to the client.
     */
    override fun <T> build(
        apiClass: Class<T>,
        interceptHeaders: Boolean
    ): T = internalBuild(
        apiClass,
        CoroutinesRetrofitBuilder(serviceConnector),
        interceptHeaders,
        serviceConnector
    )
}
