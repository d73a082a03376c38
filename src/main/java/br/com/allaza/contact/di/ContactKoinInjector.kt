package br.com.allaza.contact.di

import android.content.Context

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.di.ModuleConfigInjector

class ContactKoinInjector: ModuleConfigInjector {

    override fun inject(context: Context) {
        // Koin loads the feature's module; the context argument is not used here.
        CiaKoinContext.loadModules(module)
    }

}
