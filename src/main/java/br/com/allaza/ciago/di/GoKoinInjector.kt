/*
 * Registers this feature's Koin module, declared in Modules.kt, with the shared CiaKoinContext
 * whenever inject runs.
 */
package br.com.allaza.ciago.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

/**
 * Module config injector implementation.
 */
class GoKoinInjector : ModuleConfigInjector
{
    override fun inject(context: Context)
    {
        CiaKoinContext.loadModules(module)
    }
}
