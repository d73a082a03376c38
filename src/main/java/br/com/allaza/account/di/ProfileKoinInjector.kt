/*
 * Registers the profile Koin module with CiaKoinContext when inject is called, so its definitions
 * can be resolved only after that call.
 */
package br.com.allaza.account.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class ProfileKoinInjector : ModuleConfigInjector {

    override fun inject(context: Context) {
        CiaKoinContext.loadModules(module)
    }
}
