/*
 * Hides the view and the buttons, then in a coroutine waits 200 ms, calls capture() on the
 * ScreenshotState and shows both again, leaving time for the hidden state to be drawn before
 * capture runs.
 */
package br.com.allaza.workout.ui.complete

import androidx.compose.runtime.MutableState
import com.smarttoolfactory.screenshot.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ResumeCaptureAction(
    private val viewState: MutableState<Boolean>,
    private val buttonsState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val screenshotState: ScreenshotState
) : () -> Unit {
    override fun invoke() {
        // Both flags drop to false at once, before launch, and stay false until capture() returns.
        viewState.value = false
        buttonsState.value = false
        scope.launch {
            // Capture after a short delay, then show the view and buttons again
            delay(200)
            screenshotState.capture()
            viewState.value = true
            buttonsState.value = true
        }
    }

}
