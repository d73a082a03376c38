/*
 * Fills a scaffold's content slot by wrapping the activity's ResumeContent in a ScreenshotBox
 * bound to the given ScreenshotState, so capture() on that state renders this box. The scaffold's
 * inner padding is applied to the content inside the box.
 */
package br.com.allaza.workout.ui.complete

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import br.com.allaza.workout.data.model.WorkoutResume
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.ScreenshotState

internal class ResumeViewScaffoldContent(
    private val screenshotState: ScreenshotState,
    private val activity: WorkoutExerciseActivity,
    private val data: List<WorkoutResume>,
    private val buttonsState: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        ScreenshotBox(
            screenshotState = screenshotState
        ) {
            activity.ResumeContent(
                modifier = Modifier.padding(innerPadding),
                data = data,
                screenshotState = screenshotState,
                viewState = buttonsState
            )
        }
    }

}
