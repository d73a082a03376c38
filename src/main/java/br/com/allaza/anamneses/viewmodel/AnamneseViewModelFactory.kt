/*
 * Builds the anamnesis view models, each with a new AnamneseRepository over an API built from the
 * application.
 */
package br.com.allaza.anamneses.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import br.com.allaza.anamneses.data.network.AnamneseBuilder
import br.com.allaza.anamneses.data.repository.AnamneseRepository
import br.com.allaza.core.viewmodel.BaseViewModelFactory

class AnamneseViewModelFactory(application: Application) :
    BaseViewModelFactory(application) {

    /**
     * The API is built on every call; the first branch whose class vmClass can hold wins, and any
     * other requested class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        val api = AnamneseBuilder.buildApi(application)
        val viewModel: ViewModel = when {
            vmClass.isAssignableFrom(AnamneseViewModel::class.java) -> AnamneseViewModel(
                AnamneseRepository(api)
            )
            vmClass.isAssignableFrom(QuizViewModel::class.java) -> QuizViewModel(
                AnamneseRepository(api)
            )
            else -> throw IllegalArgumentException("ViewModel Class not found!!.")
        }
        // The cast is unchecked and relies on the branch above having matched the requested class.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
