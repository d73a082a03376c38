/*
 * Shows a screen where the user picks one training level from a list of radio options, with the
 * choice kept in FastWorkoutViewModel rather than in local state. The screen reads the view
 * model's uiState, and each option writes back through updateTrainingLevel, which triggers
 * recomposition with the new selection. The bottom bar's continue action is gated on a level being
 * chosen. The preview renders the screen inside the app theme with no-op navigation callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import br.com.allaza.fast.training.R
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.buildText
import br.com.allaza.design_system.theme.ciaOnRatioButtonColors
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

@Composable
fun TrainingLevelScreen(
    viewModel: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit
) {
    // Collection is lifecycle-aware, so state updates are only observed while the lifecycle is at
    // least STARTED; each new value recomposes the screen.
    val trainingUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The span's colour and 24sp size are merged over the titleLarge style given to the Text
    // below, so the span wins for those attributes.
    val titleScreen: AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = darkRed, fontSize = 24.sp)) {
            append(stringResource(R.string.training_level_title))
        }
    }

    // The Continue button is enabled only when trainingLevel is neither null nor empty, so it
    // starts disabled until a row is tapped. The 24dp insets on every side feed into innerPadding
    // for the content column.
    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            CiaOnAppBar(onBackButtonClicked)
        },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(R.string.action_continue),
                enabled = trainingUiState.trainingLevel.isNullOrEmpty().not(),
                onClick = onNextButtonClicked,
                secondaryText = stringResource(R.string.action_back),
                onSecondaryClick = onBackButtonClicked
            )
        },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(24.dp, 24.dp, 24.dp, 24.dp)
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = titleScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 24.dp),
                    style = ciaOnTypography.titleLarge,
                    textAlign = TextAlign.Start
                )
            }

            // Builds one row plus divider per entry of trainingLevels, in list order. A row shows
            // as selected when its level equals the state's trainingLevel, so entries sharing the
            // same level would all appear selected together.
            viewModel.trainingLevels.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The radio button and the label call the same update with the same level, so
                    // tapping either one selects the row.
                    RadioButton(
                        selected = trainingUiState.trainingLevel == item.level,
                        onClick = { viewModel.updateTrainingLevel(item.level) },
                        colors = ciaOnRatioButtonColors
                    )
                    // The character offset that ClickableText passes to onClick is ignored, so a
                    // tap anywhere on the text counts as a selection.
                    ClickableText(
                        text = buildText(item.question),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .fillMaxWidth(),
                        style = ciaOnTypography.bodyLarge,
                        onClick = { viewModel.updateTrainingLevel(item.level) }
                    )
                }

                // Drawn after every row, including the last one, so the list always ends with a
                // divider.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    thickness = 2.dp,
                    color = grayColor
                )
            }
        }
    }
}

@Preview
@Composable
fun TrainingLevelScreenPreview() {
    // The default viewModel() argument resolves the view model from the surrounding
    // ViewModelStoreOwner, and the empty lambdas make both navigation buttons do nothing here.
    CiaOnTheme {
        TrainingLevelScreen(onNextButtonClicked = {}, onBackButtonClicked = {})
    }
}
