/*
 * Wraps the shared white app bar for the creation steps, wiring the close callback to navigateUp.
 * The subtitle comes from the session's current unit and is null when no unit is set.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.design_system.components.CiaOnWhiteAppBar
import br.com.allaza.weightloss.R

/**
 * Top bar of the creation steps: the programme's name over the member's unit, and a close button.
 */
@Composable
fun WeightLossTitle(onCloseClicked: () -> Unit) {
    CiaOnWhiteAppBar(
        navigateUp = onCloseClicked,
        title = stringResource(R.string.weight_loss_title),
        subtitle = CiaSessionManager.unit?.unit()
    )
}
