/*
 * Defines service creation with header interception on by default; internalBuild sets the
 * intercept flag on the given builder and then builds from it.
 */
package br.com.allaza.core.data.network.coroutines

interface ServiceBuilder {
    fun <T> build(
        apiClass: Class<T>,
        interceptHeaders: Boolean = true
    ): T

    @Suppress("UNUSED_PARAMETER")
    fun <T> internalBuild(
        apiClass: Class<T>,
        builder: BaseRetrofitBuilder,
        interceptHeaders: Boolean,
        serviceConnector: ServiceConnector
    ): T {
        // This changes the builder itself, so the flag stays set for any later build on the same
        // builder.
        builder.shouldIntercept(interceptHeaders)

        return builder.build(apiClass)
    }
}
