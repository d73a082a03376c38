/*
 * Suspending action that shows a snackbar with the error message held in the current UI state,
 * returning only once the snackbar is done.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import br.com.allaza.fast.training.ui.viewmodel.FastTrainingUIState

private class ShowErrorSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val fastTrainingUIState: State<FastTrainingUIState>
) {
    suspend operator fun invoke() {
        // Reads the state at call time and uses the fixed text when there is no error or its
        // message is null.
        snackbarHostState.showSnackbar(
            fastTrainingUIState.value.error?.message
                ?: "Não foi possível criar seu treino..."
        )
    }
}
