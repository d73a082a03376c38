/*
 * Renders a screen where the user marks, for each training day in the view model's UI state,
 * whether they train in the morning, afternoon or evening. State flows from
 * FastWorkoutViewModel.uiState into the composable, and each checkbox change flows back through
 * the matching update call on the view model. A local hasPeriod flag, seeded from the state's
 * hasTrainingDays() and recomputed after every checkbox change, is passed to the bottom bar
 * alongside the continue action. Two helper composables build the styled title and the
 * level-dependent subtitle shown above the list.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnCheckboxColors
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.lightGrayColor2
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

@Composable
fun TrainingPlanScreen(
    viewModel: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, so updates made while the screen is
    // hidden arrive when it returns.
    val trainingUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember has no key, so this is computed only on first composition; afterwards it changes
    // solely through the three checkbox callbacks below.
    var hasPeriod by remember { mutableStateOf(trainingUiState.hasTrainingDays()) }
    // The 24dp insets on every side reach the content through paddingValues, which the LazyColumn
    // applies as padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CiaOnAppBar(
                navigateUp = onBackButtonClicked,
            )
        },
        bottomBar = {
            CiaOnBottomBar(
                stringResource(R.string.action_continue),
                hasPeriod,
                onNextButtonClicked,
                stringResource(R.string.action_back),
                onBackButtonClicked,
            )
        },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(
            left = 24.dp,
            top = 24.dp,
            right = 24.dp,
            bottom = 24.dp,
        ),

        ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        )
        {
            item {
                Text(
                    text = buildTitleScreen(),
                )
            }
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The align modifier overrides the Box's TopStart alignment for this child,
                    // while textAlign keeps wrapped lines left-aligned inside the text.
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = buildSubtitleScreen(
                            trainingLevel = trainingUiState.trainingLevel ?: ""
                        ),
                        textAlign = TextAlign.Start,
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // A null list is treated as empty, leaving only the title, subtitle and spacer on
            // screen.
            items(trainingUiState.trainingDays ?: emptyList()) { trainingDay ->
                var morning by remember { mutableStateOf(trainingDay.morning) }
                // Each period is copied into local state once when the item first composes and is
                // not re-read from later trainingDay values, so the checkboxes reflect the user's
                // taps rather than the incoming list.
                var afternoon by remember { mutableStateOf(trainingDay.afternoon) }
                var evening by remember { mutableStateOf(trainingDay.evening) }
                Row(
                    modifier = Modifier
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weights 2.5 against three of 1.6 split the row 2.5:4.8, giving the name
                    // about 34% of the width and each checkbox about 22%.
                    Text(
                        modifier = Modifier.weight(2.5f, fill = true),
                        text = trainingDay.name,
                        color = lightBlackColor,
                        style = ciaOnTypography.bodyLarge
                    )
                    // Each checkbox follows the same order: set local state so it redraws at once,
                    // send the new YES/NO value to the view model, then recompute hasPeriod from
                    // trainingUiState as captured in the current composition.
                    Checkbox(
                        checked = morning == YesOrNoEnum.YES,
                        onCheckedChange = {
                            morning = if (it) YesOrNoEnum.YES else YesOrNoEnum.NO
                            viewModel.updateMorningPlan(trainingDay, morning)
                            hasPeriod = trainingUiState.hasTrainingDays()
                        },
                        modifier = Modifier.weight(1.6f, fill = true),
                        enabled = true,
                        colors = ciaOnCheckboxColors
                    )
                    // Same pattern as the morning box, writing through updateAfternoonPlan.
                    Checkbox(
                        checked = afternoon == YesOrNoEnum.YES,
                        onCheckedChange = {
                            afternoon = if (it) YesOrNoEnum.YES else YesOrNoEnum.NO
                            viewModel.updateAfternoonPlan(trainingDay, afternoon)
                            hasPeriod = trainingUiState.hasTrainingDays()
                        },
                        modifier = Modifier.weight(1.6f, fill = true),
                        enabled = true,
                        colors = ciaOnCheckboxColors
                    )
                    // Same pattern as the morning box, writing through updateEveningPlan.
                    Checkbox(
                        checked = evening == YesOrNoEnum.YES,
                        onCheckedChange = {
                            evening = if (it) YesOrNoEnum.YES else YesOrNoEnum.NO
                            viewModel.updateEveningPlan(trainingDay, evening)
                            hasPeriod = trainingUiState.hasTrainingDays()
                        },
                        modifier = Modifier.weight(1.6f, fill = true),
                        enabled = true,
                        colors = ciaOnCheckboxColors
                    )
                }
                // Emitted after every row, including the last, so the list ends with a divider.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 2.dp),
                    thickness = 1.dp,
                    color = lightGrayColor2
                )
            }
        }
    }
}

/**
 * Wraps the whole title in one 24sp darkRed span; it must be composable because it reads a string
 * resource.
 */
@Composable
fun buildTitleScreen(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(color = darkRed, fontSize = 24.sp)) {
            append(stringResource(R.string.training_days_title))
        }

    }
}

@Composable
fun buildSubtitleScreen(
    trainingLevel: String,
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        ) {
            // The comparison ignores case, so "I" or "i" picks the beginner label and any other
            // value, empty included, picks the advanced one.
            append(
                if (trainingLevel.equals("I", ignoreCase = true)) {
                    stringResource(R.string.training_level_beginner)
                } else {
                    stringResource(R.string.training_level_advanced)
                }
            )
        }
        // The second span is lighter, smaller and not bold, so the message reads as body text
        // after the bold level label.
        withStyle(
            style = SpanStyle(
                color = lightBlackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        ) {
            // The space keeps the bold label and the message from running together in the same
            // AnnotatedString.
            append(" ")
            // Uses the same test as the label above, so label and message always describe the same
            // level.
            append(
                if (trainingLevel.equals("I", ignoreCase = true)) {
                    stringResource(R.string.training_level_beginner_message)
                } else {
                    stringResource(R.string.training_level_advanced_message)
                }
            )
        }
    }
}

/**
 * The three Preview annotations render the same function on phone, tablet and desktop
 * configurations.
 */
@Composable
@Preview(
    name = "mobilePreview",
    device = Devices.PIXEL_7_PRO,
)
@Preview(
    name = "tabletPreview",
    device = Devices.PIXEL_C,
)
@Preview(
    name = "desktopPreview",
    device = Devices.DESKTOP,
)
fun TrainingPlanScreenPreview() {
    // The theme wraps no content, so every preview shows an empty themed surface rather than the
    // screen.
    CiaOnTheme {

    }
}
