/*
 * Loads this feature's Koin module into the shared CiaKoinContext when inject is called.
 */
package br.com.allaza.plan.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class PlanKoinInjector : ModuleConfigInjector {

    override fun inject(context: Context) {
        CiaKoinContext.loadModules(module)
    }
}
