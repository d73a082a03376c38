/*
 * Constraint block that links all four edges to the parent, with width matching the parent and
 * height filling the span between the top and bottom links.
 */
package br.com.allaza.fast.training.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object MatchParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // Unlike FillConstraints, width uses matchParent instead of the linked span.
        constrainScope.width = Dimension.matchParent
        constrainScope.height = Dimension.fillToConstraints
    }
}
