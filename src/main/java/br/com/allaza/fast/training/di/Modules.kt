/*
 * Declares the Koin definitions for fast training: the API client, repository, two use cases and
 * the workout view model, each built from dependencies that get() resolves by parameter type.
 */
package br.com.allaza.fast.training.di

import br.com.allaza.core.data.network.coroutines.CoroutinesServiceBuilder
import br.com.allaza.fast.training.data.network.FastTrainingApi
import br.com.allaza.fast.training.data.repository.FastTrainingRepository
import br.com.allaza.fast.training.data.repository.IFastTrainingRepository
import br.com.allaza.fast.training.data.usecase.FastTrainingHealthUseCase
import br.com.allaza.fast.training.data.usecase.FastTrainingUseCase
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

import org.koin.dsl.bind
import org.koin.dsl.module

val fastTrainingModule = module {

    // factory builds a new API client on every resolution rather than sharing one.
    factory { CoroutinesServiceBuilder().build(FastTrainingApi::class.java) }

    // One shared repository instance, which bind also makes resolvable as IFastTrainingRepository.
    single { FastTrainingRepository(get()) } bind IFastTrainingRepository::class
    single { FastTrainingUseCase(get()) }
    single { FastTrainingHealthUseCase(get()) }

    // A new view model is created for each request.
    factory {
        FastWorkoutViewModel(get(), get())
    }
}
