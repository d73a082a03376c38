/*
 * Wires the plan feature for Koin, where each definition resolves the one above it: API, then
 * repository, then view model.
 */
package br.com.allaza.plan.di

import br.com.allaza.plan.data.network.PlanApi
import br.com.allaza.plan.data.network.PlanBuilder
import br.com.allaza.plan.data.repository.PlanRepository
import br.com.allaza.plan.viewmodel.PlanViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val module = module {

    single<PlanApi> { PlanBuilder.buildApi(androidApplication()) }

    single { PlanRepository(get()) }

    // Declared as single, so every caller shares one PlanViewModel instance.
    single { PlanViewModel(get()) }
}
