/*
 * Declares Koin singletons in a chain: the built API feeds HistoryRepository, which feeds
 * HistoryViewModel, each get() resolving the type declared above it.
 */
package br.com.allaza.history.di


import br.com.allaza.history.data.HistoryBuilder
import br.com.allaza.history.data.HistoryRepository
import br.com.allaza.history.viewmodel.HistoryViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val module = module {
    single { HistoryBuilder.buildApi(androidApplication()) }

    /** Module repository **/
    single { HistoryRepository(api = get()) }

    /** Module viewModel **/
    single { HistoryViewModel(repository = get()) }
}
