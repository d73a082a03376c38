/*
 * Makes Koin lookups resolve through CiaKoinContext's application, and throws
 * IllegalStateException until its setup has run.
 */
package br.com.allaza.core.foundation

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface CiaKoinComponent : KoinComponent {
    override fun getKoin(): Koin {
        return CiaKoinContext.koinApplication?.koin ?: throw IllegalStateException("CiaKoinComponent: koin not initialized")
    }
}
