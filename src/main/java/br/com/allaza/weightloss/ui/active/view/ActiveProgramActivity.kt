/*
 * Shows an active weight-loss program on a full-screen Compose screen. Callers launch it through
 * start, which packs the program into the intent. onCreate reads the program back, makes the
 * system bars transparent for edge-to-edge drawing, and passes the program to a navigation host
 * whose single route renders it. If the program cannot be read, the activity finishes instead of
 * drawing anything.
 */
package br.com.allaza.weightloss.ui.active.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import br.com.allaza.weightloss.data.model.WeightLossProgram
import br.com.allaza.weightloss.ui.active.router.ActiveProgramRouter

internal class ActiveProgramActivity : ComponentActivity(), CiaKoinViewModelOwner {

    companion object {
        private const val EXTRA_ACTIVE_PROGRAM = "activeProgram"
        /**
         * The program travels as a Parcelable extra under EXTRA_ACTIVE_PROGRAM, so onCreate must
         * read it with the same key.
         */
        fun start(activity: Activity, program: WeightLossProgram) {
            val intent = Intent(activity, ActiveProgramActivity::class.java)
            intent.putExtra(EXTRA_ACTIVE_PROGRAM, program)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activeProgram =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    EXTRA_ACTIVE_PROGRAM,
                    WeightLossProgram::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(EXTRA_ACTIVE_PROGRAM) as? WeightLossProgram
            }
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT)
        )
        setContent {
            CiaOnTheme {
                // Without a program there is nothing to show
                if (activeProgram == null) finish()
                else AppNavHost(activeProgram)
            }
        }
    }

    @Composable
    fun AppNavHost(program: WeightLossProgram) {
        // rememberNavController keeps the same controller across recompositions.
        val navController = rememberNavController()
        // Route strings come from the enum names, so the start destination and the composable
        // route must use the same entry.
        NavHost(
            navController = navController,
            startDestination = ActiveProgramRouter.ActiveProgramView.name
        ) {
            composable(
                route = ActiveProgramRouter.ActiveProgramView.name,
                enterTransition = UiTransiction.enterTransition,
                exitTransition = UiTransiction.exitTransition,
                popEnterTransition = UiTransiction.popEnterTransition,
                popExitTransition = UiTransiction.popExitTransition
            ) {
                ActiveProgramView(program)
            }
        }
    }
}
