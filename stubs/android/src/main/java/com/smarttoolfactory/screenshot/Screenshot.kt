// Stand-in for SmartToolFactory's Compose-Screenshot library (com.smarttoolfactory.screenshot),
// which is served at no version. Written from the app's callers (workout/ui/complete):
// rememberScreenshotState(), ScreenshotState.capture() and .bitmap, and ScreenshotBox. capture()
// really draws the hosting view into a bitmap and crops it to the box's bounds; the bitmap is
// Compose state, so a capture recomposes whatever reads it.
package com.smarttoolfactory.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

/** Captures what a [ScreenshotBox] shows. */
class ScreenshotState internal constructor() {

    private val bitmapState = mutableStateOf<Bitmap?>(null)

    /** The last capture, or null before the first one. */
    val bitmap: Bitmap?
        get() = bitmapState.value

    /** The Compose host view of the box, while the box is shown. */
    internal var hostView: View? = null

    /** The box's bounds in the host view, in pixels. */
    internal var bounds: Rect? = null

    /**
     * Draws the box's current content into a new bitmap, which becomes [bitmap]. Does nothing
     * while the box is not laid out. Call on the main thread.
     */
    fun capture() {
        val view = hostView ?: return
        val area = bounds ?: return
        if (view.width <= 0 || view.height <= 0) return
        val left = area.left.roundToInt().coerceIn(0, view.width)
        val top = area.top.roundToInt().coerceIn(0, view.height)
        val right = area.right.roundToInt().coerceIn(left, view.width)
        val bottom = area.bottom.roundToInt().coerceIn(top, view.height)
        if (right - left <= 0 || bottom - top <= 0) return

        val picture = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        canvas.translate(-left.toFloat(), -top.toFloat())
        view.draw(canvas)
        bitmapState.value = picture
    }
}

/** A [ScreenshotState] kept across recompositions. */
@Composable
fun rememberScreenshotState(): ScreenshotState = remember { ScreenshotState() }

/** Shows [content]; [screenshotState] captures exactly this box. */
@Composable
fun ScreenshotBox(
    modifier: Modifier = Modifier,
    screenshotState: ScreenshotState,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    DisposableEffect(screenshotState, view) {
        screenshotState.hostView = view
        onDispose {
            if (screenshotState.hostView === view) {
                screenshotState.hostView = null
                screenshotState.bounds = null
            }
        }
    }
    Box(modifier = modifier.onGloballyPositioned { screenshotState.bounds = it.boundsInRoot() }) {
        content()
    }
}
