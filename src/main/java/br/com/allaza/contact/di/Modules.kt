/*
 * Wires the contact feature into Koin. The API service and the repository are singletons built
 * with the application context, and each injection of a view model gets a new instance.
 */
package br.com.allaza.contact.di

import br.com.allaza.contact.data.network.ContactApiBuilder
import br.com.allaza.contact.data.repository.ContactRepository
import br.com.allaza.contact.viewmodel.ContactViewModel
import br.com.allaza.contact.viewmodel.NotificationViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val module = module {
    single {
        ContactApiBuilder.buildApi(androidApplication())
    }
    single {
        // get() resolves the ContactApi single defined above.
        ContactRepository(get(), androidApplication())
    }
    factory {
        // factory creates a new view model each time one is requested.
        ContactViewModel(get())
    }
    factory {
        NotificationViewModel(get())
    }
}
