/*
 * Extends Modifier to draw a vertical scrollbar. Content is painted first, then an optional
 * full-height track and a rounded thumb near the right edge, sized and placed from a ScrollState
 * on each redraw.
 */
package br.com.allaza.weightloss.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.orangeColor_40

/**
 * Width is in dp and converted with toPx, while endPadding and the corner radius are raw pixels,
 * so the bar starts endPadding pixels in from the right.
 */
@SuppressLint("ComposableModifierFactory")
@Composable
fun Modifier.verticalColumnScrollbar(
    scrollState: ScrollState,
    width: Dp = 4.dp,
    showScrollBarTrack: Boolean = true,
    scrollBarTrackColor: Color = orangeColor,
    scrollBarColor: Color = orangeColor_40,
    scrollBarCornerRadius: Float = 4f,
    endPadding: Float = 12f
): Modifier {
    // The draw lambda is remembered and rebuilt only when the scroll state or a styling argument
    // changes.
    return drawWithContent(
        remember<ContentDrawScope.() -> Unit>(
            scrollState,
            showScrollBarTrack,
            scrollBarCornerRadius,
            endPadding,
            width,
            scrollBarTrackColor,
            scrollBarColor
        ) {
            {
                // Desenha o conteúdo normal
                drawContent()

                // Calcula a altura proporcional do scrollbar
                val viewportHeight = size.height
                // maxValue is the hidden overflow, so viewport 1000 and maxValue 3000 give 4000.
                val totalContentHeight = scrollState.maxValue + viewportHeight
                val scrollProgress = scrollState.value

                // Thumb height is the visible share, 1000 × 1000/4000 = 250; with no overflow it
                // fills the viewport.
                val scrollBarHeight = viewportHeight * (viewportHeight / totalContentHeight)
                val scrollBarTrackHeight = viewportHeight
                // At value 3000 the offset is 3000/4000 × 1000 = 750, so the thumb ends at the
                // bottom.
                val scrollBarOffsetY = (scrollProgress / totalContentHeight) * viewportHeight

                // The track is drawn first so the thumb paints on top of it.
                if (showScrollBarTrack) {
                    // Desenha a trilha
                    drawRoundRect(
                        color = scrollBarTrackColor,
                        topLeft = Offset(size.width - endPadding, 0f),
                        size = Size(width.toPx(), scrollBarTrackHeight),
                        cornerRadius = CornerRadius(scrollBarCornerRadius)
                    )
                }

                // Desenha o scrollbar
                drawRoundRect(
                    color = scrollBarColor,
                    topLeft = Offset(size.width - endPadding, scrollBarOffsetY),
                    size = Size(width.toPx(), scrollBarHeight),
                    cornerRadius = CornerRadius(scrollBarCornerRadius)
                )
            }
        }
    )
}
