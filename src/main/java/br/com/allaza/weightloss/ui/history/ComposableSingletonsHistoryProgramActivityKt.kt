/*
 * Holds one stored composable lambda that draws HistoryProgramView. HistoryProgramActivity passes
 * it as the content of its only route.
 */
package br.com.allaza.weightloss.ui.history

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import br.com.allaza.weightloss.ui.history.screens.HistoryProgramView

object ComposableSingletonsHistoryProgramActivityKt {
    // Content of the history destination in the nav graph
    @JvmField
    val historyDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HistoryProgramView()
    }
}
