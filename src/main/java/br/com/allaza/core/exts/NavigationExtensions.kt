/*
 * Wraps NavController navigation so that an action unknown from the current point is ignored
 * instead of failing. By default it also skips a hop to the destination already shown, such as a
 * repeated tap on the same button.
 */
package br.com.allaza.core.exts

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.navigateSafe(
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
    skipIfCurrent: Boolean = true
) {
    val currentDestination = currentDestination
    // Checks the current destination's actions first, then the graph's global actions; if neither
    // matches, it returns without navigating.
    val action = currentDestination?.getAction(actionId) ?: graph.getAction(actionId) ?: return

    if (skipIfCurrent && currentDestination?.id == action.destinationId) {
        return
    }

    navigate(actionId, args, navOptions, navExtras)
}

fun NavController.navigateSafe(
    direction: NavDirections,
    skipIfCurrent: Boolean = true
) {
    val actionId = direction.actionId
    val currentDestination = currentDestination
    val action = currentDestination?.getAction(actionId) ?: graph.getAction(actionId) ?: return

    if (skipIfCurrent && currentDestination?.id == action.destinationId) {
        return
    }

    navigate(direction)
}
