/*
 * Shows a loading screen that decides where the weight-loss flow starts. It gets the history view
 * model from Koin, passes it to MainView, and supplies three callbacks that MainView calls once
 * the view model picks a destination. Each callback opens the onboarding, history or
 * active-program activity and then finishes this one, so pressing Back from the destination does
 * not return here.
 */
package br.com.allaza.weightloss.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity

import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.weightloss.ui.active.view.ActiveProgramActivity
import br.com.allaza.weightloss.ui.creation.WeightLossActivity
import br.com.allaza.weightloss.ui.history.HistoryProgramActivity
import br.com.allaza.weightloss.ui.history.viewmodel.WeightLossHistoryViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainActivity : ComponentActivity(), KoinComponent {

    /**
     * Lazy Koin lookup, first resolved when setContent below passes it to MainView.
     */
    internal val viewModel by inject<WeightLossHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.WHITE),
            navigationBarStyle = SystemBarStyle.dark(Color.WHITE)
        )
        setContent {
            CiaOnTheme {
                MainView(
                    viewModel = viewModel,
                    openOnboarding = {
                        WeightLossActivity.start(this)
                        finish()
                    },
                    openHistory = {
                        HistoryProgramActivity.start(this)
                        finish()
                    },
                    openProgram = { program ->
                        ActiveProgramActivity.start(this, program)
                        finish()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Uses a plain explicit intent with no flags, so the calling activity stays on the back
         * stack unless it finishes itself.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java,
                )
            )
        }

    }
}
