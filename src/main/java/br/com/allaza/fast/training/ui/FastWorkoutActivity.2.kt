package br.com.allaza.fast.training.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.design_system.theme.UiTransiction
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel
import br.com.allaza.scheduling.SchedulingManager
import br.com.allaza.workout.WorkoutManager
import org.koin.androidx.compose.koinViewModel

/**
 * Hosts the whole new-training flow on one nav graph, and every screen receives the same model, so
 * answers given on earlier screens are still there on later ones. Closing or finishing any branch
 * ends the host activity, not just the current screen.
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
        // Every destination uses the same four UiTransiction animations. Keep a new route
        // consistent with these so forward and back moves look alike.
        composable(
            route = "NewTraining",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            NewTrainingScreen(
                model = model,
                onNewTraining = { confirm ->
                    if (confirm) {
                        // The forward path is Modality, Objective, AboutYou, an optional
                        // YourHealth, TrainingLevel, TrainingPlan, TrainingType, TrainingCreated.
                        // Each step pushes onto the back stack, so back retraces the answers in
                        // order.
                        controller.navigate(route = "Modality")
                    } else {
                        // Declining a new training opens scheduling instead. The activity is
                        // finished right after so that back from scheduling does not come back to
                        // this flow.
                        SchedulingManager.startScheduling(activity = activity)
                        activity.finish()
                    }
                },
                onSetupTraining = {
                    controller.navigate(route = "TrainingAfter")
                },
                onClose = {
                    activity.finish()
                }
            )
        }

        composable(
            route = "TrainingAfter",
            enterTransition = UiTransiction.enterTransition,
            exitTransition = UiTransiction.exitTransition,
            popEnterTransition = UiTransiction.popEnterTransition,
            popExitTransition = UiTransiction.popExitTransition,
        ) {
            // Reached only from setup on the start screen. Invitation pops back to NewTraining,
            // while register closes the whole activity.
            TrainingAfterScreen(
                model = model,
                onInvitation = {
                    controller.popBackStack()
                },
                onRegister = {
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
            ModalityScreen(
                model = model,
                onNext = {
                    controller.navigate(route = "Objective")
                },
                onBack = {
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
            ObjectiveScreen(
                model = model,
                onNext = {
                    controller.navigate(route = "AboutYou")
                },
                onBack = {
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
            AboutYouScreen(
                model = model,
                onNext = {
                    // Users who have not answered the PAR-Q go through the health screen first
                    if (model.user?.hasPARQ == YesOrNoEnum.NO) {
                        // YourHealth is a detour, not a dead end. Its own onNext rejoins the main
                        // path at TrainingLevel, so both branches continue through the same
                        // remaining steps.
                        controller.navigate(route = "YourHealth")
                    } else {
                        controller.navigate(route = "TrainingLevel")
                    }

                },
                onBack = {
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
            YourHealthScreen(
                model = model,
                onNext = {
                    controller.navigate(route = "TrainingLevel")
                },
                onBack = {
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
            TrainingLevelScreen(
                model = model,
                onNext = {
                    controller.navigate(route = "TrainingPlan")
                },
                onBack = {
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
            TrainingPlanScreen(
                model = model,
                onNext = {
                    controller.navigate(route = "TrainingType")
                },
                onBack = {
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
            TrainingTypeScreen(
                model = model,
                onNext = {
                    controller.navigate(route = "TrainingCreated")
                },
                onBack = {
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
            // This is the last screen and does not take the model. Starting launches the workout
            // and then finishes this activity, so back from the workout leaves the wizard instead
            // of returning to it.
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
