/*
 * Builds a ReviewViewModel, wired to a repository and a newly built ReviewApi, for any requested
 * class that ReviewViewModel can be assigned to.
 */
package br.com.allaza.review.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import br.com.allaza.core.viewmodel.BaseViewModelFactory
import br.com.allaza.review.data.network.ReviewBuilder
import br.com.allaza.review.data.repository.ReviewRepository

class ReviewViewModelFactory(application: Application): BaseViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        // A new API and repository are built on every create call, before the class check.
        val api = ReviewBuilder.buildApi(application)
        val repository = ReviewRepository(api)

        if (vmClass.isAssignableFrom(ReviewViewModel::class.java))
            return ReviewViewModel(repository) as T

        throw IllegalArgumentException("ViewModel Class not found!!.")
    }
}
