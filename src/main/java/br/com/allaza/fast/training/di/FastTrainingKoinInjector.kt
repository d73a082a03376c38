/*
 * Loads the fast training dependency definitions into CiaKoinContext whenever inject is called, so
 * they can be resolved afterwards.
 */
package br.com.allaza.fast.training.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class FastTrainingKoinInjector : ModuleConfigInjector {
    override fun inject(context: Context) {
        CiaKoinContext.loadModules(fastTrainingModule)
    }
}
