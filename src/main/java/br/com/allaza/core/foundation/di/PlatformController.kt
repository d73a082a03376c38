/*
 * An injectable hook whose asynchronous network adaptation step does nothing by default and
 * returns CiaVoid.INSTANCE.
 */
package br.com.allaza.core.foundation.di

import br.com.allaza.core.foundation.CiaInjectable
import br.com.allaza.core.foundation.data.response.CiaVoid

interface PlatformController : CiaInjectable {

    suspend fun adaptNetworkCallAsync(): CiaVoid = CiaVoid.INSTANCE

}
