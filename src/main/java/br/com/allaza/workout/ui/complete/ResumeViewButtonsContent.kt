/*
 * Draws the bottom action row of the resume screen, and only while buttonsState is true, so
 * clearing that flag removes the whole row. The activity's resumeViewModel.isResume picks between
 * two layouts: a finish button beside a share icon that hides the row, captures a screenshot and
 * shows the row again, or a schedule-change button that starts scheduling and closes with a
 * transition, beside an OK button that just finishes. The same buttonsState object is shared with
 * the capture code, so any change to it here also reaches that flow.
 */
package br.com.allaza.workout.ui.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.allaza.design_system.components.PrimaryButton
import br.com.allaza.design_system.components.PrimaryIconButton
import br.com.allaza.scheduling.SchedulingManager
import br.com.allaza.workout.R
import com.smarttoolfactory.screenshot.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ResumeViewButtonsContent(
    private val buttonsState: MutableState<Boolean>,
    private val activity: WorkoutExerciseActivity,
    private val scope: CoroutineScope,
    private val screenshotState: ScreenshotState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When the flag is false, nothing is emitted, so the row's padding and space leave the
        // layout too.
        if (buttonsState.value) {
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 64.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // isResume is read once for the label and again inside onClick, so the action
                // follows the value at click time.
                PrimaryButton(
                    text = stringResource(
                        if (activity.resumeViewModel.isResume)
                            R.string.action_text_finish
                        else
                            R.string.schedule_training_change
                    ),
                    onClick = {
                        if (activity.resumeViewModel.isResume) {
                            activity.finish()
                        } else {
                            // Scheduling starts before finishAfterTransition, so the scheduling
                            // flow is launched while this activity is still alive.
                            SchedulingManager.startScheduling(activity)
                            activity.finishAfterTransition()
                        }
                    },
                    modifier = Modifier.weight(2.5f)
                )
                Spacer(modifier = Modifier.width(16.dp))
                if (activity.resumeViewModel.isResume) {
                    // The share path hides only the buttons, not the view, unlike
                    // ResumeCaptureAction, so the rest of the content stays in the capture.
                    PrimaryIconButton(
                        onClick = {
                            buttonsState.value = false
                            scope.launch {
                                // Capture after a short delay, then show the buttons again
                                delay(200)
                                screenshotState.capture()
                                buttonsState.value = true
                            }
                        },
                        icon = Icons.Filled.Share
                    )
                } else {
                    // Has no weight, so it takes its own width and the finish or schedule button
                    // fills the rest of the row.
                    PrimaryButton(
                        text = stringResource(id = R.string.button_ok),
                        onClick = {
                            activity.finish()
                        }
                    )
                }
            }
        }
    }

}
