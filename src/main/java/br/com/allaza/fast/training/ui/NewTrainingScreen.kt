/*
 * Renders a screen that asks how the user prefers to train. It shows an image, a multi-coloured
 * title, and one radio row for each entry in the view model's trainingOptions list. The current
 * choice is read from the view model's uiState flow, and a row counts as selected when its option
 * string equals uiState.training. Tapping a radio button or its label calls updateFirstOption with
 * that row's index. The continue action reports to the caller whether the first option is chosen,
 * while "not now" and close are passed straight through to the caller's callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.ciaOnRatioButtonColors
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

/**
 * When no view model is passed, viewModel() gets one scoped to the nearest ViewModelStoreOwner.
 * onNextButtonClicked receives true only when the stored training string equals
 * trainingOptions[0], and false for any other choice.
 */
@Composable
fun NewTrainingScreen(
    viewModel: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: (Boolean) -> Unit,
    onAfterButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Because this is a delegated State, any composable reading trainingUiState fields recomposes
    // when the flow emits. collectAsStateWithLifecycle stops collecting while the lifecycle is
    // below STARTED.
    val trainingUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Joins four string resources into three spans. The first two are split by a newline and drawn
    // in darkRed at 24sp, the third is orange, and the fourth is darkRed at the typography's size.
    // The trailing spaces keep the parts apart, and the span colours override the titleLarge
    // colour.
    val titleScreen = buildAnnotatedString {
        withStyle(style = SpanStyle(color = darkRed, fontSize = 24.sp)) {
            append(stringResource(br.com.allaza.fast.training.R.string.dont_have_training_0))
            append("\n")
            append(stringResource(br.com.allaza.fast.training.R.string.dont_have_training_1))
            append(" ")
        }
        withStyle(style = SpanStyle(color = orangeColor)) {
            append(stringResource(br.com.allaza.fast.training.R.string.dont_have_training_2))
            append(" ")
        }
        withStyle(style = SpanStyle(color = darkRed)) {
            append(stringResource(br.com.allaza.fast.training.R.string.dont_have_training_3))
        }
    }

    // The bottom bar's continue button stays disabled while training is null or empty, so
    // onNextButtonClicked only fires after a choice is made. The fixed 24dp contentWindowInsets
    // replace the system insets, so innerPadding is those 24dp plus the bar heights.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            CiaOnAppBar(onCloseClicked)
        },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(br.com.allaza.fast.training.R.string.action_continue),
                onClick = { onNextButtonClicked(trainingUiState.training == viewModel.trainingOptions[0]) },
                enabled = !trainingUiState.training.isNullOrEmpty(),
                secondaryText = stringResource(br.com.allaza.fast.training.R.string.action_not_now),
                onSecondaryClick = onAfterButtonClicked,
            )
        },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(24.dp, 24.dp, 24.dp, 24.dp),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The full-width Box lets the image be centred horizontally whatever its scaled width
            // is.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                // FillHeight scales the drawable uniformly to the 240dp height, so its width
                // follows from its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.onboarding_img_01),
                    contentDescription = stringResource(br.com.allaza.fast.training.R.string.title_activity_fast_workout),
                    modifier = Modifier.height(240.dp).padding(0.dp).align(Alignment.Center),
                    contentScale = ContentScale.FillHeight
                )
            }
            // padding(0.dp) adds nothing, so the only offset from the image is 8dp at the top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
                    .padding(top = 8.dp)
            ) {
                // Filling the width together with TextAlign.Center centres each line of the
                // two-line title on its own.
                Text(
                    text = titleScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.titleLarge,
                )
            }
            Text(
                text = stringResource(br.com.allaza.fast.training.R.string.hot_do_you_prefer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = darkRed,
                textAlign = TextAlign.Center,
                style = ciaOnTypography.bodyLarge,
            )
            // Looping over indices rather than values means the number passed to updateFirstOption
            // is the row's position in trainingOptions. With an empty list, no rows are drawn.
            for (count in viewModel.trainingOptions.indices) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection is decided by string equality, so a null training marks no row.
                    // Two options with equal text would both show as selected.
                    RadioButton(
                        selected = trainingUiState.training == viewModel.trainingOptions[count],
                        onClick = { viewModel.updateFirstOption(count) },
                        colors = ciaOnRatioButtonColors,
                    )
                    val text = buildAnnotatedString {
                        withStyle(SpanStyle(color = lightBlackColor)) {
                            append(viewModel.trainingOptions[count])
                        }
                    }
                    // The character offset that ClickableText passes to onClick is ignored, so a
                    // tap anywhere on the label selects the row just as the radio button does.
                    ClickableText(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp),
                        style = ciaOnTypography.bodyLarge,
                        onClick = { viewModel.updateFirstOption(count) }
                    )
                }
                // A divider is drawn after every row, including the last one.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    thickness = 2.dp,
                    color = grayColor
                )
            }
        }
    }
}

@Preview
@Composable
fun NewTrainingScreenPreview() {
    CiaOnTheme {
    }
}
