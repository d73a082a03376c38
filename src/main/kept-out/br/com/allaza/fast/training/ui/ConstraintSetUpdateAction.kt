/*
 * Captures the layout scope's current constraints as a raw set on each call, seeding both start
 * and end states the first time and sending every later capture to the channel for a consumer to
 * handle.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdateAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Built from a clone of the scope's container object rather than the object itself.
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // The first set initializes both states; later sets are sent to the channel.
        if (start.value == null || end.value == null) {
            start.value = currentSet
            // Both states end up holding the same first set.
            end.value = start.value
        } else {
            // Non-suspending send, so this works from a plain callback.
            channel.trySend(currentSet)
        }
    }
}
