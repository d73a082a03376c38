/*
 * Registers this feature's Koin definitions, the top-level `module`, with the shared
 * CiaKoinContext when injected.
 */
package br.com.allaza.ciaon.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class CiaOnKoinInjector : ModuleConfigInjector {
    override fun inject(context: Context) {
        CiaKoinContext.loadModules(module)
    }
}
