/*
 * Reacts to each state of an AuthData result by changing the dashboard loader, and only a success
 * goes on to ask the view model for the dashboard data.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.foundation.data.response.CiaResult

internal suspend fun WorkoutDashboardFragment.handleAuthDataResult(
    result: CiaResult<AuthData>?
) {
    // The loader action is built before the when, but it is invoked only in the Loading branch.
    val showLoader = ShowLoaderFromAuthData(fragment = this)
    when (result) {
        is CiaResult.Success -> {
            binding?.loader?.makeGone()
            viewModel.getDashboard()
        }

        is CiaResult.Failure -> {
            binding?.loader?.makeGone()
        }

        is CiaResult.Loading -> {
            showLoader.invoke()
        }

        is CiaResult.Iddle -> {}

        null -> {}
    }
}
