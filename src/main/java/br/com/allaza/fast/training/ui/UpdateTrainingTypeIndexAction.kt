/*
 * Index-taking callable that ignores the index and passes its bound training type to the view
 * model.
 */
package br.com.allaza.fast.training.ui

import br.com.allaza.fast.training.data.model.TrainingParcel
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

private class UpdateTrainingTypeIndexAction(
    private val viewModel: FastWorkoutViewModel,
    private val trainingType: TrainingParcel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.updateTrainingType(trainingType)
    }
}
