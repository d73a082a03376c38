/*
 * Measure policy that hands measuring to Measurer2 with the inline constraint set and optimization
 * level. performMeasure fills a placeables map and returns the layout size. The same map and
 * measurables then go to YourHealthPlacement for placement. Reading the tracked states links this
 * pass to writes from the content class and from YourHealthRemeasureAction.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class YourHealthMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A linked map keeps insertion order. performMeasure fills it, and the placement block
        // later reads the same map.
        val placeables = linkedMapOf<Measurable, Placeable>()
        // Reading these states ties the measurement to content and remeasure requests.
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel,
            )
        // This is read after measuring as well. Flipping it from the remeasure action invalidates
        // the measurement.
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            placementBlock = YourHealthPlacement(measurer, measurables, placeables),
        )
    }
}
