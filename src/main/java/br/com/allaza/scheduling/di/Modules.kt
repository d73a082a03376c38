/*
 * Koin wiring for scheduling: the API feeds the repository, which feeds the view model, each built
 * once per container and resolved through get().
 */
package br.com.allaza.scheduling.di

import br.com.allaza.scheduling.data.SchedulingAPI
import br.com.allaza.scheduling.data.network.ScheduleApiBuilder
import br.com.allaza.scheduling.data.repository.ScheduleRepository
import br.com.allaza.scheduling.viewmodel.ScheduleViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val module = module {
    single<SchedulingAPI> { ScheduleApiBuilder.buildApi(androidApplication()) }
    single { ScheduleRepository(get(), androidApplication()) }
    // Registered as single, so every consumer shares one view model.
    single { ScheduleViewModel(get()) }
}
