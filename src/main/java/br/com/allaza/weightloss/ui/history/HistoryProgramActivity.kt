/*
 * Opens a screen that draws edge to edge behind transparent dark system bars, wraps its content in
 * CiaOnTheme and hosts a navigation graph. Callers launch it through the companion start method
 * with an explicit intent. onCreate then sets the Compose content, where AppNavHost registers one
 * route named after WeightLossProgramRouter.WeightLossHistoryView and starts on it. The route's
 * enter, exit and pop transitions come from UiTransiction, and its body is the stored lambda in
 * ComposableSingletonsHistoryProgramActivityKt.
 */
package br.com.allaza.weightloss.ui.history

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import br.com.allaza.core.exts.CiaKoinViewModelOwner
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.UiTransiction
import br.com.allaza.weightloss.ui.history.router.WeightLossProgramRouter

class HistoryProgramActivity : ComponentActivity(), CiaKoinViewModelOwner {

    companion object {
        fun start(activity: Activity) {
            // The intent carries no extras, so the screen needs no arguments from the caller.
            val intent = Intent(activity, HistoryProgramActivity::class.java).apply {}
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        setContent {
            CiaOnTheme {
                AppNavHost()
            }
        }
    }

    @Composable
    fun AppNavHost() {
        // rememberNavController keeps the same controller across recompositions of AppNavHost.
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = WeightLossProgramRouter.WeightLossHistoryView.name
        ) {
            composable(
                route = WeightLossProgramRouter.WeightLossHistoryView.name,
                enterTransition = UiTransiction.enterTransition,
                exitTransition = UiTransiction.exitTransition,
                popEnterTransition = UiTransiction.popEnterTransition,
                popExitTransition = UiTransiction.popExitTransition,
                content = ComposableSingletonsHistoryProgramActivityKt.historyDestination
            )
        }
    }
}
