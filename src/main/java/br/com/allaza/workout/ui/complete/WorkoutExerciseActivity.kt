/*
 * Shows the workout summary screen, either a "resume" or a "completed" variant depending on the
 * injected view model's isResume flag. ResumeView gets the rows from
 * resumeViewModel.buildResume(), puts a bottom bar in a Scaffold, and wraps the scrollless content
 * in a ScreenshotBox tied to one ScreenshotState. ResumeContent draws the header, the card with
 * one ResumeContentRow per item, and, in the completed variant only, a share button. Whenever the
 * screenshot state yields a new bitmap, a LaunchedEffect writes it to a file off the main thread,
 * opens a share chooser, and then sets the shared visibility flag back to true.
 */
package br.com.allaza.workout.ui.complete

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import br.com.allaza.core.utils.ScreenshotBuilder
import br.com.allaza.design_system.components.SecondaryButton
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightOrangeColor
import br.com.allaza.design_system.theme.lightOrangeColors
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.superLightOrangeColors
import br.com.allaza.design_system.theme.titilliumBold
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutResume
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutResumeViewModel
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.ScreenshotState
import com.smarttoolfactory.screenshot.rememberScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class WorkoutExerciseActivity : ComponentActivity() {

    companion object {
        /**
         * Starts the screen with a bare explicit Intent and no extras, so everything shown comes
         * from the injected view model rather than from the caller.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(
                Intent(activity, WorkoutExerciseActivity::class.java)
            )
        }
    }

    /**
     * Resolved lazily by Koin on first access; every composable here reads isResume or buildResume
     * from this one instance.
     */
    internal val resumeViewModel: WorkoutResumeViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bars use the dark style with a scrim of 0, a fully transparent colour int, so
        // content draws behind them; the Scaffold's padding values are what keep the column clear
        // of them.
        enableEdgeToEdge(SystemBarStyle.dark(0), SystemBarStyle.dark(0))
        setContent {
            CiaOnTheme {
                ResumeView()
            }
        }
    }

    @Composable
    internal fun ResumeView() {
        // Not wrapped in remember, so buildResume runs again on every recomposition of ResumeView.
        val data = resumeViewModel.buildResume()

        val screenshotState = rememberScreenshotState()
        // Visibility flag shared by the bottom bar and by ResumeContent, where it arrives as
        // viewState; the effect below sets it back to true.
        val isShareVisible = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()

        // A captured screenshot is stored and offered through the share chooser
        val capturedBitmap = screenshotState.bitmap
        // Keyed on the bitmap, so the block runs once per new bitmap reference and does nothing
        // while the state still holds null, as it does before any capture.
        LaunchedEffect(capturedBitmap) {
            capturedBitmap?.let { bitmap ->
                val file = withContext(Dispatchers.IO) {
                    // Writing the file is done on Dispatchers.IO to keep disk work off the main
                    // thread; a null result skips the chooser, and in that case the flag is not
                    // reset either, because the finally block sits inside the let.
                    ScreenshotBuilder.storeBitMap(bitmap, this@WorkoutExerciseActivity)
                }
                file?.let {
                    // Any exception from starting the chooser is swallowed, so a device with no
                    // share target does not crash the screen.
                    try {
                        startActivity(
                            Intent.createChooser(
                                ScreenshotBuilder.shareIntent(file, this@WorkoutExerciseActivity, "T\u00e1 Pago!"),
                                "T\u00e1 Pago!"
                            )
                        )
                    } catch (ex: Exception) {
                    } finally {
                        // Runs whether or not the chooser started, so the hidden controls come
                        // back once sharing has been attempted.
                        isShareVisible.value = true
                    }
                }
            }
        }

        // The bottom bar lives outside the ScreenshotBox, so the buttons are never part of the
        // captured bitmap; paddingValues carries both the bar height and the edge-to-edge insets.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = { ResumeViewOverlay(isShareVisible, scope, screenshotState) }
        ) { paddingValues ->
            ScreenshotBox(screenshotState = screenshotState) {
                // Only this subtree is rendered into screenshotState's bitmap, which is what the
                // LaunchedEffect above shares.
                ResumeContent(Modifier.padding(paddingValues), data, screenshotState, isShareVisible)
            }
        }
    }

    // The bottom bar: finish or schedule, and share; hidden while a capture runs.
    @Composable
    internal fun ResumeViewOverlay(buttonsState: MutableState<Boolean>, scope: CoroutineScope, screenshotState: ScreenshotState) =
        ResumeViewButtonsContent(buttonsState, this, scope, screenshotState)()

    /**
     * Builds the whole summary layout; the incoming modifier is applied to the inner column, not
     * the outer Box, so the background image still fills the area under the system bars.
     */
    @Composable
    fun ResumeContent(
        modifier: Modifier,
        data: List<WorkoutResume>,
        screenshotState: ScreenshotState,
        viewState: MutableState<Boolean>
    ) {

        // The background drawable is chosen by the same isResume flag that picks the title, the
        // subtitle and whether the share button appears.
        val curveID = if (resumeViewModel.isResume) {
            R.drawable.img_resume_workout_bg
        } else {
            R.drawable.img_completed_workout_bg
        }

        // A second flag local to this composable; it alone controls whether the share button is
        // drawn, while the outer flag is handed on as viewState.
        val isShareVisible = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()

        // The background is stretched with FillBounds, so it fills the screen at any aspect ratio
        // instead of being cropped.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = curveID),
                    contentScale = ContentScale.FillBounds
                )
        ) {
            Column(
                modifier = modifier
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header with the logo beside two text lines, centred horizontally, with fixed top
                // and bottom spacing.
                Box(
                    modifier = Modifier
                        .padding(top = 64.dp, bottom = 48.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_red_ciaon),
                            contentDescription = stringResource(R.string.title_activity_resume_workout),
                            modifier = Modifier
                                .height(66.dp),
                            contentScale = ContentScale.FillHeight
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Title and subtitle each switch strings on isResume; the title reuses
                            // titleLarge but is enlarged to 39sp.
                            Text(
                                text = stringResource(id = if (resumeViewModel.isResume) R.string.workout_paid else R.string.workout_congrats_title),
                                modifier = Modifier
                                    .padding(start = 12.dp, bottom = 4.dp),
                                color = Color.White,
                                textAlign = TextAlign.Start,
                                style = ciaOnTypography.titleLarge.copy(
                                    fontSize = 39.sp
                                )
                            )
                            Text(
                                text = stringResource(
                                    id = if (resumeViewModel.isResume) {
                                        R.string.workout_plus_one_finished
                                    } else {
                                        R.string.workout_finished_subtitle
                                    }
                                ),
                                modifier = Modifier
                                    .padding(start = 12.dp),
                                color = orangeColor,
                                textAlign = TextAlign.Start,
                                style = ciaOnTypography.bodyMedium,
                            )
                        }
                    }
                }

                // Top cap of the card, rounded only on its top corners so it joins the body box
                // below; fillMaxWidth comes before width(327.dp), so the fill constraint sets the
                // width and the fixed height is 61dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(0.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFF4A181E),
                            shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                        )
                        .width(327.dp)
                        .height(61.dp)
                        .background(
                            Color(0xFF270004),
                            shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                        )
                ) {
                    Text(
                        text = stringResource(id = R.string.workout_resume_card),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = ciaOnTypography.titleLarge,
                    )
                }

                // Card body with the base image painted first and the gradient drawn over it,
                // rounded only on the bottom corners to match the cap above.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp)
                        .paint(
                            painter = painterResource(id = R.drawable.img_card_base_bg),
                            contentScale = ContentScale.FillBounds
                        )
                        .width(327.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colorStops = arrayOf(
                                    1.0f to lightOrangeColors,
                                    2.0f to superLightOrangeColors,
                                )
                            ),
                            shape = RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier.padding(0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A divider goes between rows but not after the last one; three items give
                        // two dividers, and an empty list leaves the card body empty.
                        data.forEachIndexed { index: Int, item: WorkoutResume ->
                            ResumeContentRow(item)
                            if (index < data.size - 1) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = lightOrangeColor
                                )
                            }
                        }
                    }
                }

                // Shown only in the completed variant and only while the local flag is true.
                if (!resumeViewModel.isResume && isShareVisible.value) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp)
                    ) {
                        // Builds the capture action from both flags, the scope and the screenshot
                        // state, and invokes it immediately on click.
                        SecondaryButton(
                            text = stringResource(R.string.share),
                            onClick = {
                                ResumeCaptureAction(viewState, isShareVisible, scope, screenshotState)()
                            },
                            color = lightWhite
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one summary line: icon, name taking the free width, then the value and label as a
     * single styled string.
     */
    @Composable
    fun ResumeContentRow(resume: WorkoutResume) {
        // The value is set at 28sp with a trailing space and the label at 20sp in the same colour;
        // for example, value "45" and label "min" appear as "45 min" with the number larger.
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = orangeColor,
                    fontSize = 28.sp,
                    fontFamily = titilliumBold
                )
            ) {
                append(resume.value)
                append(" ")
            }
            withStyle(
                style = SpanStyle(
                    color = orangeColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = titilliumBold
                )
            ) {
                append(resume.label)
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(16.dp)
        ) {
            // resume.icon is used as a drawable resource id and resume.name as the accessibility
            // description; the white tint replaces the drawable's own colours.
            Icon(
                painter = painterResource(id = resume.icon),
                contentDescription = resume.name,
                modifier = Modifier.height(36.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(12.dp))
            // As the only weighted child in the row, the name takes all width left after the icon,
            // the spacers and the value text, which pushes the value to the row's end.
            Text(
                text = resume.name,
                modifier = Modifier
                    .weight(2.5f),
                color = lightWhite,
                style = ciaOnTypography.bodyLarge.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = titilliumBold,
                    textAlign = TextAlign.Start
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text)
        }
    }

    /**
     * Renders the same tree that onCreate sets, so it reads resumeViewModel through ResumeView
     * like the real screen.
     */
    @Composable
    @Preview
    fun ResumePreview() {
        CiaOnTheme {
            ResumeView()
        }
    }

}
