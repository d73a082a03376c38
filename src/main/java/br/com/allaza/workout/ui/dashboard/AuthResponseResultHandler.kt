/*
 * Does the same as the AuthData handler for an AuthResponse result: loading shows the loader,
 * success or failure calls makeGone on it, and only success requests the dashboard.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.core.data.network.response.AuthResponse
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.foundation.data.response.CiaResult

internal suspend fun WorkoutDashboardFragment.handleAuthResponseResult(
    result: CiaResult<AuthResponse>?
) {
    val showLoader = ShowLoaderFromAuthResponse(fragment = this)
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

        // A null result, like Iddle, leaves the view and the view model untouched.
        null -> {}
    }
}
