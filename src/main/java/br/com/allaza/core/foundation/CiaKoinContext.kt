package br.com.allaza.core.foundation

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

object CiaKoinContext {
    var koinApplication: KoinApplication? = null
        private set

    fun setup(context: Context) {
        val modules = emptyList<Module>()

        val koin = GlobalContext.getOrNull()

        // When Koin was already started elsewhere, modules join that instance, and koinApplication
        // refers to that same application, so the loadModules calls below reach it.
        if (koin != null) {
            koinApplication = GlobalContext.getKoinApplicationOrNull()
            koin.loadModules(modules)
        } else {
            startKoin {
                // Captured inside startKoin so later loadModules calls reach this same
                // application.
                koinApplication = this
                androidLogger(Level.ERROR)
                androidContext(context)
                modules(modules)
            }
        }
    }

    /**
     * Silently ignored until setup has run.
     */
    fun loadModules(modules: List<Module>) {
        koinApplication?.modules(modules)
    }

    fun loadModules(module: Module) {
        koinApplication?.modules(module)
    }
}
