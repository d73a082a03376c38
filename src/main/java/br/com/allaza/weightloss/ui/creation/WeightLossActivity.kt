/*
 * Hosts the creation flow as a Compose navigation graph whose routes are the names of
 * WeightLossRoutes entries. All steps receive the same Koin view model owned by the activity, so
 * values entered on one step are read by the next. Forward moves push a route. Back pops, or
 * closes the activity when nothing is left to pop. Creating the programme clears the step stack
 * before showing the objective. Opening the programme hands over to ActiveProgramActivity and ends
 * this one.
 */
package br.com.allaza.weightloss.ui.creation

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
import br.com.allaza.weightloss.data.WeightLossRoutes
import br.com.allaza.weightloss.ui.active.view.ActiveProgramActivity
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Creation of a programme, one step per route: intro, weight, height, BMI, desired weight,
 * commitment and, once created, the objective. Every step shares the activity's view model.
 */
class WeightLossActivity : ComponentActivity(), CiaKoinViewModelOwner {

    /**
     * The view model is resolved lazily through Koin and scoped to the activity. It outlives
     * configuration changes and is the single state shared by every step.
     */
    private val viewModel: WeightLossViewModel by viewModel()

    companion object {
        // Takes no extras, so every launch starts the flow from the intro screen.
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WeightLossActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars are transparent with the light style, so content draws behind them and
        // their icons stay dark on the white screens.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // Defaults are set only when there is no saved state, i.e. on first creation. A
        // configuration change keeps the same view model, so the user's entries are not reset.
        if (savedInstanceState == null) viewModel.initDefaults()
        setContent {
            CiaOnTheme {
                AppNavHost()
            }
        }
    }

    @Composable
    fun AppNavHost() {
        val navController = rememberNavController()
        // popBackStack returns false when there is no earlier destination, as on the intro screen.
        // The activity then finishes instead of leaving an empty host.
        val back: () -> Unit = { if (!navController.popBackStack()) finish() }
        val close: () -> Unit = { finish() }
        // Returns a callback rather than navigating at once, so each screen can be handed a ready
        // lambda for its next button.
        fun next(route: WeightLossRoutes): () -> Unit = { navController.navigate(route.name) }

        NavHost(
            navController = navController,
            startDestination = WeightLossRoutes.NewWeightLossView.name,
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition
        ) {
            composable(WeightLossRoutes.NewWeightLossView.name) {
                NewWeightLossView(onStartClicked = next(WeightLossRoutes.YourWeightView), onCloseClicked = close)
            }
            composable(WeightLossRoutes.YourWeightView.name) {
                YourWeightView(
                    viewModel = viewModel,
                    onNextButtonClicked = next(WeightLossRoutes.YourHeightView),
                    onBackButtonClicked = back,
                    onCloseClicked = close
                )
            }
            composable(WeightLossRoutes.YourHeightView.name) {
                // simulateBmi is called before navigating, so the BMI step opens with the
                // simulation already requested from the height just entered.
                YourHeightView(
                    viewModel = viewModel,
                    onNextButtonClicked = {
                        viewModel.simulateBmi()
                        navController.navigate(WeightLossRoutes.WeightLossIMCView.name)
                    },
                    onBackButtonClicked = back,
                    onCloseClicked = close
                )
            }
            composable(WeightLossRoutes.WeightLossIMCView.name) {
                WeightLossIMCView(
                    viewModel = viewModel,
                    onNextButtonClicked = next(WeightLossRoutes.WeightLossDesiredView),
                    onBackButtonClicked = back,
                    onCloseClicked = close
                )
            }
            composable(WeightLossRoutes.WeightLossDesiredView.name) {
                WeightLossDesiredView(
                    viewModel = viewModel,
                    onNextButtonClicked = next(WeightLossRoutes.WeightLossCommitmentView),
                    onBackButtonClicked = back,
                    onCloseClicked = close
                )
            }
            // Create is the only forward move of this step. Navigation waits for the view model to
            // report a created programme.
            composable(WeightLossRoutes.WeightLossCommitmentView.name) {
                WeightLossCommitmentView(
                    viewModel = viewModel,
                    onProgramCreated = {
                        navController.navigate(WeightLossRoutes.WeightLossObjectiveView.name) {
                            // popUpTo the intro screen, inclusive, removes every creation step. A
                            // system back on the objective screen therefore cannot return to a
                            // programme that has already been created.
                            popUpTo(WeightLossRoutes.NewWeightLossView.name) { inclusive = true }
                        }
                    },
                    onBackButtonClicked = back,
                    onCloseClicked = close
                )
            }
            // The objective screen gets no back callback; it can only open the programme or close.
            composable(WeightLossRoutes.WeightLossObjectiveView.name) {
                WeightLossObjectiveView(
                    viewModel = viewModel,
                    onOpenProgram = { program ->
                        ActiveProgramActivity.start(this@WeightLossActivity, program)
                        finish()
                    },
                    onCloseClicked = close
                )
            }
        }
    }
}
