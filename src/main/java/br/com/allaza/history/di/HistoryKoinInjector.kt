/*
 * Loads the history Koin module into the shared Koin context when inject runs; the Context
 * argument is not read.
 */
package br.com.allaza.history.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class HistoryKoinInjector : ModuleConfigInjector {
    override fun inject(context: Context) {
        CiaKoinContext.loadModules(module)
    }
}
