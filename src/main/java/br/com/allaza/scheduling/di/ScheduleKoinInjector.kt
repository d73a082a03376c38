/*
 * Registers the scheduling Koin module with CiaKoinContext when inject runs, making the API,
 * repository and view model definitions available.
 */
package br.com.allaza.scheduling.di

import android.content.Context
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class ScheduleKoinInjector : ModuleConfigInjector {
    override fun inject(context: Context) {
        CiaKoinContext.loadModules(module)
    }
}
