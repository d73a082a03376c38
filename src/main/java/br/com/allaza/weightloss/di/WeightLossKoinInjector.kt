/*
 * Loads the weight-loss Koin module when the host calls inject; the context argument goes unused.
 */
package br.com.allaza.weightloss.di

import android.content.Context
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class WeightLossKoinInjector : ModuleConfigInjector {
    override fun inject(context: Context) {
        CiaKoinContext.loadModules(weightLossModule)
    }
}
