/*
 * Koin module that wires the API, repository and view models as singletons, which are built lazily
 * on first request because createdAtStart is false.
 */
package br.com.allaza.ciago.di

import br.com.allaza.ciago.data.network.CiaGoApi
import br.com.allaza.ciago.data.network.CiaGoBuilder
import br.com.allaza.ciago.data.repository.CiaGoRepository
import br.com.allaza.ciago.viewmodel.CiaGoFilterViewModel
import br.com.allaza.ciago.viewmodel.CiaGoViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val module = module(createdAtStart = false) {

    // Bound under the CiaGoApi type, so get() in the repository line resolves to it.
    single<CiaGoApi>()
    { CiaGoBuilder.buildApi(androidApplication()) }

    single { CiaGoRepository(get()) }

    single { CiaGoViewModel(get()) }

    single { CiaGoFilterViewModel() }

}
