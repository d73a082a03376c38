/*
 * Supplies HomeViewModel only: each create call builds a new CiaApi, wraps it in a CiaRepository
 * and returns the view model, and any other requested class throws.
 */
package br.com.allaza.ciaon.ui.dashboard.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import br.com.allaza.ciaon.ui.dashboard.data.network.CiaApi
import br.com.allaza.ciaon.ui.dashboard.data.network.CiaApiBuilder
import br.com.allaza.ciaon.ui.dashboard.data.repository.CiaRepository
import br.com.allaza.core.viewmodel.BaseViewModelFactory

class HomeViewModelFactory(application: Application) : BaseViewModelFactory(application) {

    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        val api: CiaApi = CiaApiBuilder.buildApi(application)
        // Accepts HomeViewModel or any supertype of it; the API is built before this check even
        // when the class is rejected.
        if (vmClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(application, CiaRepository(api, application)) as T
        }
        throw IllegalArgumentException("ViewModel Class not found!!.")
    }
}
