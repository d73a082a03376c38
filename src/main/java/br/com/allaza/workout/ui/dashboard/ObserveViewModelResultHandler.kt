/*
 * Routes each ViewModel result to the dashboard fragment: Loading shows the loader, Success hides
 * it and hands the response message to configDashboard, and Failure shows a dialog whose button
 * closes the activity.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutDashboard

/**
 * Trata o resultado do CiaResult<APIResponse<WorkoutDashboard>> publicado pelo ViewModel.
 * Controla loader, popular a dashboard com sucesso, ou mostrar erro.
 */
class ObserveViewModelResultHandler(
	private val fragment: WorkoutDashboardFragment
) {
	fun handle(result: CiaResult<APIResponse<WorkoutDashboard>>) {
		val showLoader = ShowLoaderAction(fragment)

		when (result) {
			is CiaResult.Iddle -> { /* no-op */ }
			is CiaResult.Loading -> showLoader()
			is CiaResult.Success -> {
				val response = result.value
				fragment.binding?.loader?.makeGone()
				// The message is null when response is null, and configDashboard receives it
				// unchanged.
				fragment.configDashboard(response.response?.message)
			}
			is CiaResult.Failure -> {
				val exception = result.error

				// requireActivity throws when the fragment is detached, so the dialog is skipped
				// then, but the loader is still hidden below.
				if (fragment.isAdded) {
					fragment.requireActivity().showDefaultDialog(
						message = exception?.message
							?: fragment.getString(R.string.workout_default_error),
						buttonText = "Ok",
						onClick = FinishActivityAction(fragment)
					).show()
				}
				fragment.binding?.loader?.makeGone()
			}
		}
	}
}
