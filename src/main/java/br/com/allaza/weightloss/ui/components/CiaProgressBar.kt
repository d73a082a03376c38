/*
 * Draws a horizontal progress bar whose fill animates to a percentage, with the percentage shown
 * as a text label. AnimatedProgressBar puts CustomProgressBar inside a fixed-height column.
 * CustomProgressBar holds a percentage state that a one-time effect sets from its input, and
 * animateFloatAsState tweens the drawn fill toward that value. The Canvas draws a rounded track,
 * then a gradient fill scaled by the animated value, then the label. calcOffSet and calculateSize
 * turn a 0–100 value into an x position for the label.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.theme.MediumGreen
import br.com.allaza.design_system.theme.NavyGraphite

/**
 * Passes only the progress and colors, so track color, padding, duration and delay keep
 * CustomProgressBar's defaults.
 */
@Composable
fun AnimatedProgressBar(
    indicatorProgress: Int,
    gradientColors: List<Color> = listOf(MediumGreen, MediumGreen)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .padding(top = 8.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        CustomProgressBar(
            indicatorProgress,
            gradientColors =
                gradientColors
        )
    }

}

@Composable
fun CustomProgressBar(
    indicatorNumber: Int,
    backgroundIndicatorColor: Color = NavyGraphite,
    indicatorPadding: Dp = 8.dp,
    gradientColors: List<Color>,
    animationDuration: Int = 1000,
    animationDelay: Int = 200,
) {

    val measurer = rememberTextMeasurer()
    // Starts at -1 so the first composition has a starting point, and the animation runs from
    // there once the effect sets the real value.
    var percentage by remember {
        mutableFloatStateOf(-1f)
    }

    // Recomposes every frame of the tween, and the Canvas re-reads this value each frame to redraw
    // the fill.
    val animateNumber by animateFloatAsState(
        targetValue = percentage,
        animationSpec = tween(delayMillis = animationDelay, durationMillis = animationDuration),
        label = ""
    )

    // The Unit key runs this only on first composition, so a later change to indicatorNumber does
    // not update the animation target.
    LaunchedEffect(key1 = Unit) {
        percentage = indicatorNumber.toFloat()
    }

    Box(
        modifier = Modifier
            .height(20.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .padding(start = indicatorPadding, end = indicatorPadding)
        ) {

            // background
            drawLine(
                color = backgroundIndicatorColor,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = size.width, y = 0f),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )

            val brush = Brush.linearGradient(
                colors = gradientColors
            )

            // Converts the 0–100 animated value to pixels, e.g. 50 on a 300px-wide canvas gives
            // 150.
            val progressSize = animateNumber / 100 * size.width
            //progress
            drawLine(
                brush = brush,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = progressSize, y = 0f),
                strokeWidth = size.height,
                cap = StrokeCap.Round
            )

            // The label uses the final indicatorNumber, not the animated value, so it shows the
            // target percentage while the fill is still growing.
            val text = "${indicatorNumber}%"
            val textMeasured = measurer.measure(text = AnnotatedString(text))
            val textColor: Color = Color.White
            val textSize = textMeasured.size
            val halfTextWidth = textSize.width
            val paddingTop = (size.height / 10) - textMeasured.size.height / 2
            // The label's x position comes from indicatorNumber, so the label sits at its final
            // spot while the bar animates.
            drawText(
                textMeasurer = measurer,
                text = text,
                topLeft = Offset(
                    x = calcOffSet(
                        progress = indicatorNumber.toFloat(),
                        raw = size.width,
                        halfTextWidth = halfTextWidth
                    ),
                    y = paddingTop
                ),
                style = TextStyle(
                    color = textColor,
                    fontSize = (size.height / 2).toSp(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            )
        }

    }

}

/**
 * Places the label 48px past the fill end until the fill reaches 80% of the width, then aligns it
 * to the right edge. E.g. raw 300: progress 50 gives 150 < 240, so the result is 198. Progress 90
 * gives 270, so the result is 300 minus the text width.
 */
private fun calcOffSet(progress: Float, raw: Float, halfTextWidth: Int): Float {

    val progressSize = calculateSize(progress, 0f, 100f, raw)
    val center80 = calculateSize(80f, 0f, 100f, raw)
    if (progressSize < center80) {
        return progressSize + 48
    }
    return raw - halfTextWidth
}

/**
 * Linearly maps progress within start..end onto 0..halfSize. With start 0 and end 100, 25 on 400
 * gives 100.
 */
private fun calculateSize(
    progress: Float,     //Current progress
    start: Float,        // progress range
    end: Float,          //progress range
    halfSize: Float    // background raw width
): Float {
    // Divides by (end - start), so equal start and end values would divide by zero.
    return (progress - start) / (end - start) * halfSize
}
