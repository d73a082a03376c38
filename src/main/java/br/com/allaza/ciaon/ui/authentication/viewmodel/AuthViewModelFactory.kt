/*
 * Creates AuthViewModel instances: every create call builds a fresh CiaApi and wraps it in a
 * CiaRepository for the ViewModel.
 */
package br.com.allaza.ciaon.ui.authentication.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import br.com.allaza.ciaon.ui.dashboard.data.network.CiaApiBuilder
import br.com.allaza.ciaon.ui.dashboard.data.repository.CiaRepository
import br.com.allaza.core.viewmodel.BaseViewModelFactory

class AuthViewModelFactory(application: Application) :
    BaseViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(vmClass: Class<T>): T {

        val api = CiaApiBuilder.buildApi(application)

        // This matches AuthViewModel or any supertype of it, such as ViewModel itself; every other
        // class throws.
        if (vmClass.isAssignableFrom(AuthViewModel::class.java)) {

            return AuthViewModel(
                CiaRepository(api, application)
            ) as T

        } else {
            throw IllegalArgumentException("ViewModel Class not found!!.")
        }
    }
}
