/*
 * Creates CheckInViewModel with a CheckInRepository backed by an API built from the application.
 * Asking for any other class throws IllegalArgumentException.
 */
package br.com.allaza.checkin.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import br.com.allaza.checkin.data.network.CheckInApiBuilder
import br.com.allaza.checkin.data.repository.CheckInRepository
import br.com.allaza.core.viewmodel.BaseViewModelFactory

class CheckInViewModelFactory(application: Application) : BaseViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        // A new API and repository are built on every call, even when the class check then fails.
        val repository = CheckInRepository(CheckInApiBuilder.buildApi(application))
        if (vmClass.isAssignableFrom(CheckInViewModel::class.java)) {
            return CheckInViewModel(repository) as T
        } else {
            throw IllegalArgumentException("ViewModel Class not found!!.")
        }
    }

}
