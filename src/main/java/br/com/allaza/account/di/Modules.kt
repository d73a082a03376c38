/*
 * Koin definitions for the profile feature: one shared ProfileApi, built from the application
 * context, is injected into one shared ProfileRepository, while every ProfileViewModel request
 * creates a new instance.
 */
package br.com.allaza.account.di

import br.com.allaza.account.data.network.ProfileApi
import br.com.allaza.account.data.network.ProfileApiBuilder
import br.com.allaza.account.data.repository.ProfileRepository
import br.com.allaza.account.ui.viewmodel.ProfileViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    single<ProfileApi> { ProfileApiBuilder.buildApi(androidApplication()) }

    single<ProfileRepository> { ProfileRepository(get(), androidApplication()) }

    factory { ProfileViewModel(get()) }
}
