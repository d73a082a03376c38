/*
 * Holds four horizontal slide transitions typed to fit the enter, exit, popEnter and popExit
 * lambdas of Navigation Compose destinations. All four share a 400 ms tween with
 * LinearOutSlowInEasing. Going forward, the new screen slides in from the right edge while the old
 * one drifts a third of a width left. Popping mirrors this.
 */
package br.com.allaza.design_system.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

object UiTransiction {

    private const val TIME_DURATION = 400
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideInHorizontally(animationSpec = tween(TIME_DURATION, easing = LinearOutSlowInEasing)) {
            // The lambda receives the full width of the content, so the screen starts fully
            // off-screen right. At width 1080 it starts at x=1080.
            it
        }
    }

    /**
     * Moves only a third of the width; at width 1080 it ends at x=-360, so the outgoing screen
     * lags behind the incoming one.
     */
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutHorizontally(animationSpec = tween(TIME_DURATION, easing = LinearOutSlowInEasing)) {
            -it / 3
        }
    }

    /**
     * Starts at -width/3, the same offset where exitTransition left this screen, so going back
     * retraces the forward motion.
     */
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        {
            slideInHorizontally(animationSpec = tween(TIME_DURATION, easing = LinearOutSlowInEasing)) {
                -it / 3
            }
        }

    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        {
            slideOutHorizontally(animationSpec = tween(TIME_DURATION, easing = LinearOutSlowInEasing)) {
                it
            }
        }
}
