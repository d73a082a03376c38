/*
 * Builds CiaExamViewModel on top of a repository whose API client is created from the application.
 * A request for any other class throws IllegalArgumentException.
 */
package br.com.allaza.exam.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import br.com.allaza.core.viewmodel.BaseViewModelFactory
import br.com.allaza.exam.data.network.CiaExamAPI
import br.com.allaza.exam.data.network.CiaExamBuilder
import br.com.allaza.exam.data.repository.CiaExamRepository

class CiaExamViewModelFactory(application: Application) : BaseViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        // The API is built on every create call, before the class is checked.
        val api: CiaExamAPI = CiaExamBuilder.buildApi(application)

        // isAssignableFrom accepts CiaExamViewModel or any of its supertypes, so the cast to T
        // holds.
        return if (vmClass.isAssignableFrom(CiaExamViewModel::class.java)) {
            CiaExamViewModel(CiaExamRepository(api)) as T
        } else {
            throw IllegalArgumentException("ViewModel Class not found!!.")
        }
    }
}
