/*
 * Forces a new measure by toggling a state that the measure policy reads, then marks the
 * constraint set dirty. Toggling changes the value on every call, whereas always writing true
 * would not.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class YourHealthRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
