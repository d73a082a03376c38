/*
 * Is called to snapshot the layout scope's current constraints as a RawConstraintSet. The first
 * call fills both the start and end state, and every later call sends its set to the channel.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The set wraps a clone of the scope's container object, not the live object itself.
        val constraints = RawConstraintSet(scope.containerObject.clone())
        // The first set becomes both start and end; later ones go through the channel
        if (start.value == null || end.value == null) {
            start.value = constraints
            // Start and end now point to the same set instance.
            end.value = start.value
        } else {
            // trySend returns without suspending, and its result is not checked.
            channel.trySend(constraints)
        }
    }
}
