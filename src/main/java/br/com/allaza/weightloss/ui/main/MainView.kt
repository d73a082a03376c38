/*
 * Shows only a full-screen loading indicator while the history view model decides where to send
 * the user. History is requested on first composition, the resulting navigation action is observed
 * as state, and a keyed effect hands each action to one of the host's three callbacks.
 */
package br.com.allaza.weightloss.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.components.LoadScreen
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.white
import br.com.allaza.weightloss.data.model.WeightLossProgram
import br.com.allaza.weightloss.ui.history.viewmodel.WeightLossHistoryViewModel

@Composable
internal fun MainView(
    viewModel: WeightLossHistoryViewModel,
    openOnboarding: () -> Unit,
    openHistory: () -> Unit,
    openProgram: (WeightLossProgram) -> Unit
) {

    // Requested once, when the screen enters the composition.
    LaunchedEffect(Unit) { viewModel.getHistory() }

    // Collection pauses below the STARTED lifecycle state. A value equal to the current one causes
    // no recomposition and does not rerun the effect below.
    val uiState by viewModel.navigationAction.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) { innerPadding ->
        LoadScreen(
            imageTint = darkRed,
            modifier = Modifier.padding(innerPadding)
        )
    }

    // Runs again each time the action changes; any value not listed keeps the loading screen
    // showing.
    LaunchedEffect(uiState) {
        when (val action = uiState) {
            is WeightLossHistoryViewModel.NavigationAction.OpenProgram -> openProgram(action.program)
            WeightLossHistoryViewModel.NavigationAction.OpenHistory -> openHistory()
            WeightLossHistoryViewModel.NavigationAction.OpenOnboarding -> openOnboarding()
            else -> Unit
        }
    }

}
