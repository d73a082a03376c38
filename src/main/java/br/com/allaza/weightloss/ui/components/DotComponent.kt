/*
 * Draws a row of circular dots that marks one position as current by colour and size. Nothing is
 * stored; the caller passes the count and the index on each recomposition.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.theme.lightGrayColor_10
import br.com.allaza.design_system.theme.orangeColor

/**
 * Step indicator: `count` dots, the one at `selected` (0-based) in orange.
 */
@Composable
fun DotComponent(count: Int, selected: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected dot is 10dp against 8dp for the others, centred vertically so the row stays
        // aligned. If count is zero or negative, no dot is drawn. If selected falls outside 0
        // until count, every dot is gray.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(if (index == selected) 10.dp else 8.dp)
                    .background(if (index == selected) orangeColor else lightGrayColor_10, CircleShape)
            )
        }
    }
}
