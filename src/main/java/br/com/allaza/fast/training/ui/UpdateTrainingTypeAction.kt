/*
 * Callable bound to one training type that, when invoked, tells the view model to switch to that
 * type.
 */
package br.com.allaza.fast.training.ui

import br.com.allaza.fast.training.data.model.TrainingParcel
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

private class UpdateTrainingTypeAction(
    private val viewModel: FastWorkoutViewModel,
    private val trainingType: TrainingParcel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateTrainingType(trainingType)
    }
}
