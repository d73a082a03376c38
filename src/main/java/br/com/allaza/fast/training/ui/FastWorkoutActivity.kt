/*
 * Hosts the guided flow for creating a new training plan as a single activity whose content is a
 * Compose navigation graph. NewTrainingApp gets one FastWorkoutViewModel and passes it to every
 * screen except the final one, so each step's answers land in shared state that later steps and
 * routing decisions read. Control starts at "NewTraining" and either steps forward through
 * modality, objective, about-you, an optional health step, level, plan and type to
 * "TrainingCreated", or leaves early through scheduling, the "TrainingAfter" screen or a close.
 * Every exit path ends by calling activity.finish().
 */
package br.com.allaza.fast.training.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.UiTransiction
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel
import br.com.allaza.scheduling.SchedulingManager
import br.com.allaza.workout.WorkoutManager
import org.koin.androidx.compose.koinViewModel

class FastWorkoutActivity : ComponentActivity() {

    companion object {
        /**
         * Builds a plain intent with no extras, so the flow starts with no input from the caller
         * and takes its state from the view model.
         */
        fun start(activity: FragmentActivity) {
            val i = Intent(activity, FastWorkoutActivity::class.java)
            activity.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the composed screens are laid out edge to edge from the first
        // frame.
        enableEdgeToEdge()
        setContent {
            CiaOnTheme {
                // Passes the activity down so navigation callbacks can finish it and hand it to
                // SchedulingManager or WorkoutManager.
                NewTrainingApp(activity = this)
            }
        }
    }
}

/**
 * The defaults let the activity pass only itself: Koin supplies the view model and
 * rememberNavController keeps one controller across recompositions. Tests or previews can inject
 * both instead.
 */
@Composable
fun NewTrainingApp(
    model: FastWorkoutViewModel = koinViewModel(),
    controller: NavHostController = rememberNavController(),
    activity: ComponentActivity
) {
    // region Initialization
    model.initDefaults()
    // endregion

    // region UI
    NavHost(navController = controller, startDestination = "NewTraining") {
        // Every destination uses the same four UiTransiction animations, so forward and back moves
        // look the same on every step.
        composable(
            route = "NewTraining",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // NewTrainingScreen's onNextButtonClicked receives a boolean. True continues the
            // creation flow; false sends the user to scheduling instead.
            NewTrainingScreen(
                viewModel = model,
                onNextButtonClicked = { confirm ->
                    if (confirm) {
                        controller.navigate(route = "Modality")
                    } else {
                        // Scheduling is started from this activity before it finishes, so the new
                        // flow is launched while the activity is still alive.
                        SchedulingManager.startScheduling(activity = activity)
                        activity.finish()
                    }
                },
                onAfterButtonClicked = {
                    controller.navigate(route = "TrainingAfter")
                },
                onCloseClicked = {
                    activity.finish()
                }
            )
        }

        // Reached only from "NewTraining", so the back stack below it holds just that screen.
        composable(
            route = "TrainingAfter",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Popping the back stack returns to "NewTraining", letting the user choose to create a
            // plan after all. Choosing the later option closes the whole flow.
            TrainingAfterScreen(
                model = model,
                onCreateButtonClicked = {
                    controller.popBackStack()
                },
                onAfterButtonClicked = {
                    activity.finish()
                }
            )
        }

        composable(
            route = "Modality",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Back pops to "NewTraining". Each forward step pushes a new entry, so back retraces
            // the exact path taken.
            ModalityScreen(
                model = model,
                onNextButtonClicked = {
                    controller.navigate(route = "Objective")
                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "Objective",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Objective follows modality and leads to "AboutYou", where the health-step branch is
            // decided.
            ObjectiveScreen(
                model = model,
                onNextButtonClicked = {
                    controller.navigate(route = "AboutYou")
                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "AboutYou",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // The routing below reads model.user at click time, after the earlier screens have
            // written to the shared view model.
            AboutYouScreen(
                model = model,
                onNextButtonClicked = {
                    // Users who have not answered the PAR-Q go through the health screen first
                    if (model.user?.hasPARQ == YesOrNoEnum.NO) {
                        // If model.user is null, the safe call yields null, the comparison with NO
                        // is false, and the user goes straight to "TrainingLevel". For example,
                        // hasPARQ == NO leads to "YourHealth", while any other value or a missing
                        // user skips it.
                        controller.navigate(route = "YourHealth")
                    } else {
                        controller.navigate(route = "TrainingLevel")
                    }

                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "YourHealth",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Forward always continues to "TrainingLevel", so both branches from "AboutYou" join
            // again at the same step.
            YourHealthScreen(
                viewModel = model,
                onNextButtonClicked = {
                    controller.navigate(route = "TrainingLevel")
                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "TrainingLevel",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Training level is the first step shared by both branches. Popping back from here
            // returns to whichever screen came before it, "YourHealth" or "AboutYou".
            TrainingLevelScreen(
                viewModel = model,
                onNextButtonClicked = {
                    controller.navigate(route = "TrainingPlan")
                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "TrainingPlan",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // The plan chosen here feeds into "TrainingType", the last input step before the
            // created screen.
            TrainingPlanScreen(
                viewModel = model,
                onNextButtonClicked = {
                    controller.navigate(route = "TrainingType")
                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "TrainingType",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Moving forward from here goes to the confirmation screen, which takes no view model.
            TrainingTypeScreen(
                viewModel = model,
                onNextButtonClicked = {
                    controller.navigate(route = "TrainingCreated")
                },
                onBackButtonClicked = {
                    controller.popBackStack()
                }
            )
        }

        composable(
            route = "TrainingCreated",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Both actions finish the activity. onStart first calls WorkoutManager.start with this
            // activity, so the workout is launched before the flow closes.
            TrainingCreatedScreen(
                onStart = {
                    WorkoutManager.start(activity = activity)
                    activity.finish()
                },
                onClose = {
                    activity.finish()
                }
            )
        }
    }
    // endregion
}
