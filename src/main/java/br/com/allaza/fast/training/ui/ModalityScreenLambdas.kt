/*
 * Preview that renders the modality screen with no-op next and back callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.Composable

private val modalityScreenPreview = @Composable {
    ModalityScreen(
        onNextButtonClicked = {},
        onBackButtonClicked = {}
    )
}
