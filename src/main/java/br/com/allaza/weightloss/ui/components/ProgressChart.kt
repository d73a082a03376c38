/*
 * Draws the weight chart on a Canvas. The initial weight and each check point's weight are joined
 * in order by an orange line, and the goal is a dashed horizontal line. All of these share one
 * vertical scale built from the extremes of the weights and the goal. The goal text is above the
 * chart and the month labels are below it.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkGreen
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.utils.toKg
import br.com.allaza.weightloss.data.model.CheckPoint

/**
 * Weight evolution: the measured check points as an orange line from the initial weight, the
 * goal as a dashed green line, and the programme's months beneath.
 */
@Composable
fun ProgressChart(checkPoints: List<CheckPoint>, months: List<String>, goal: Double, initialWeight: Double) {
    // The initial weight is always the first point, so the list is never empty, and max() and
    // min() below cannot throw.
    val weights = listOf(initialWeight) + checkPoints.map { it.weight }
    // A margin of 1 on each side keeps the extreme points off the canvas edges. For example,
    // weights 80 and 78 with goal 70 give top 81 and bottom 69.
    val top = (weights + goal).max() + 1
    val bottom = (weights + goal).min() - 1

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = "Meta: ${goal.toKg()}",
            color = darkGreen,
            style = ciaOnTypography.labelSmall
        )
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(vertical = 8.dp)
        ) {
            // Maps a weight to a canvas y with top at 0 and bottom at the full height. With top 81
            // and bottom 69, a weight of 75 lands at 6/12 of the height. The span is at least 2,
            // so the division never hits zero.
            fun y(weight: Double) = ((top - weight) / (top - bottom) * size.height).toFloat()
            drawLine(grayColor, Offset(0f, size.height), Offset(size.width, size.height), 2f)
            drawLine(
                darkGreen, Offset(0f, y(goal)), Offset(size.width, y(goal)), 3f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 8f))
            )
            // Points are spaced evenly over the full width. A single point has step 0 and sits at
            // x = 0.
            val step = if (weights.size > 1) size.width / (weights.size - 1) else 0f
            val points = weights.mapIndexed { i, w -> Offset(i * step, y(w)) }
            // zipWithNext draws a segment for each consecutive pair: n points give n - 1 segments,
            // and a single point gives none. The circles are drawn afterwards so they sit over the
            // line ends.
            points.zipWithNext { a, b -> drawLine(orangeColor, a, b, 4f) }
            points.forEach { drawCircle(orangeColor, 6f, it) }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Months are spread with SpaceBetween, independent of the point positions above them.
            months.forEach { Text(it, color = lightBlackColor, style = ciaOnTypography.labelSmall) }
        }
    }
}
