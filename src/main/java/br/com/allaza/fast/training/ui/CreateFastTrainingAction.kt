/*
 * Closes the dialog by clearing the shared flag, then asks the view model to create the fast
 * training.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

private class CreateFastTrainingAction(
    private val shouldShowDialog: MutableState<Boolean>,
    private val viewModel: FastWorkoutViewModel,
) : () -> Unit {
    override fun invoke() {
        shouldShowDialog.value = false
        viewModel.createFastTraining()
    }
}
