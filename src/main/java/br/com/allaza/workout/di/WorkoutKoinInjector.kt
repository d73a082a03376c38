/*
 * Loads `module` into CiaKoinContext each time inject runs, making its definitions resolvable
 * through that context.
 */
package br.com.allaza.workout.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class WorkoutKoinInjector : ModuleConfigInjector {
    override fun inject(context: Context) {
        CiaKoinContext.loadModules(module)
    }
}
