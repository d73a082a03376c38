/*
 * Places the already measured children of a constraint layout by passing the measurables and their
 * placeables to the measurer's performLayout within the given placement scope.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class TrainingTypeScreenConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : ((Placeable.PlacementScope) -> Unit) {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }

}
