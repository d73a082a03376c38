/*
 * Declares Koin definitions for this feature. The API and repository are singles, so one instance
 * is shared per Koin context, and both view models are created through the viewModel DSL. Each
 * get() resolves a remaining constructor argument by type from the loaded definitions.
 */
package br.com.allaza.ciaon.di

import br.com.allaza.ciaon.ui.dashboard.data.network.CiaApiBuilder
import br.com.allaza.ciaon.ui.dashboard.data.repository.CiaRepository
import br.com.allaza.ciaon.ui.dashboard.viewmodel.HomeViewModel
import br.com.allaza.ciaon.ui.tips.viewmodel.TipViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {

    // <editor-fold description="API">
    single {
        CiaApiBuilder.buildApi(androidApplication())
    }
    single {
        CiaRepository(get(), androidApplication())
    }
    // </editor-fold>

    // <editor-fold description="View Models">
    viewModel {
        HomeViewModel(androidApplication(), get())
    }
    viewModel {
        TipViewModel(get())
    }
    // </editor-fold>
}
