/*
 * Registers the weight-loss feature's dependencies in a Koin module, from the network API through
 * the repository and use cases to the view models; with createdAtStart false, Koin builds each one
 * only when it is first requested.
 */
package br.com.allaza.weightloss.di

import br.com.allaza.core.data.network.coroutines.CoroutinesServiceBuilder
import br.com.allaza.weightloss.data.network.WeightLossApi
import br.com.allaza.weightloss.data.repository.WeightLossRepository
import br.com.allaza.weightloss.data.repository.WeightLossRepositoryImpl
import br.com.allaza.weightloss.data.usecase.WeightLossHistoryUseCase
import br.com.allaza.weightloss.data.usecase.WeightLossUseCase
import br.com.allaza.weightloss.ui.active.viewmodel.AcitiveProgramViewModel
import br.com.allaza.weightloss.ui.creation.usecase.BMIUseCase
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel
import br.com.allaza.weightloss.ui.history.viewmodel.WeightLossHistoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val weightLossModule = module(createdAtStart = false) {
    // factory builds a new service object on every request instead of sharing one instance.
    factory<WeightLossApi> {
        CoroutinesServiceBuilder().build(WeightLossApi::class.java)
    }

    // bind lets callers ask for the WeightLossRepository interface and receive the single
    // WeightLossRepositoryImpl.
    singleOf(::WeightLossRepositoryImpl).bind<WeightLossRepository>()

    singleOf(::WeightLossUseCase)

    singleOf(::WeightLossHistoryUseCase)

    singleOf(::BMIUseCase)

    // Any constructor parameter of type CoroutineDispatcher resolved here receives Dispatchers.IO.
    single<CoroutineDispatcher> { Dispatchers.IO }

    // viewModelOf fills constructor parameters from the bindings in this module.
    viewModelOf(::WeightLossViewModel)

    viewModelOf(::WeightLossHistoryViewModel)

    viewModelOf(::AcitiveProgramViewModel)
}
