/*
 * Finds a fitting font size by relayout: each overflowing layout lowers the fontSize state, which
 * recomposes Text and lays it out again, until it fits or reaches the minimum; drawing stays off
 * until then.
 */
package br.com.allaza.design_system.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Smallest and largest font size AutoResizeText may use.
 */
data class FontSizeRange(val min: TextUnit, val max: TextUnit)

/**
 * Text that starts at fontSizeRange.max and shrinks 1.sp at a time until it fits in maxLines; at
 * fontSizeRange.min it stops shrinking and overflow applies. It is drawn only once the size is
 * settled.
 */
@Composable
fun AutoResizeText(
    text: String,
    style: TextStyle,
    fontSizeRange: FontSizeRange,
    overflow: TextOverflow,
    maxLines: Int
) {
    /**
     * Keyed on text only, so new text restarts at the maximum while a changed range keeps the
     * current size.
     */
    var fontSize by remember(text) { mutableStateOf(fontSizeRange.max.value) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        style = style.copy(fontSize = fontSize.sp),
        overflow = overflow,
        maxLines = maxLines,
        modifier = Modifier.drawWithContent { if (readyToDraw) drawContent() },
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize > fontSizeRange.min.value) {
                // Max 14, min 12.5: 14 overflows to 13, then to 12.5 through the clamp; at 12.5
                // the check fails and drawing starts.
                fontSize = maxOf(fontSizeRange.min.value, fontSize - 1f)
            } else {
                readyToDraw = true
            }
        }
    )
}
