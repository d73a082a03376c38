/*
 * Shows a screen that asks whether to create a workout now or leave it for later, and hands the
 * choice back to the caller through two callbacks. A multi-colour title is built as an annotated
 * string, turned to upper case, and shown under a fixed-height image inside a scrollable column.
 * The scaffold's top bar and the bottom bar's secondary button both call the "later" callback, and
 * the primary button calls the "create" callback. The screen keeps no state of its own apart from
 * the scroll position.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

/**
 * Screen offering to create a workout now or later.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingAfterScreen(
    model: FastWorkoutViewModel = viewModel(),
    onCreateButtonClicked: () -> Unit,
    onAfterButtonClicked: () -> Unit,
) {

    // The title is one string with three style runs, so one Text can show all its colours.
    // stringResource can be called here because the builder runs inline within this composable.
    val annotatedString = buildAnnotatedString {
        // The first three string resources each end with a line break, so they fill three lines in
        // dark red at 24sp, and this size wins over the text style.
        withStyle(style = SpanStyle(color = darkRed, fontSize = 24.sp)) {
            append(stringResource(R.string.create_after_0))
            append('\n')
            append(stringResource(R.string.create_after_1))
            append('\n')
            append(stringResource(R.string.create_after_2))
            append('\n')
        }

        // This run sets only a colour, so it keeps the titleLarge font size and continues the
        // fourth line.
        withStyle(style = SpanStyle(color = orangeColor)) {
            append(stringResource(R.string.create_after_3))
        }

        // The leading space separates this run from the orange run on the same line.
        withStyle(style = SpanStyle(color = darkRed)) {
            append(" ")
            append(stringResource(R.string.create_after_4))
        }
    }

    // toUpperCase uses the current locale and keeps the span ranges, so the colours and sizes
    // survive the change of case.
    val titleScreen = annotatedString.toUpperCase()

    // The 24dp content insets on every side reach the body through innerPadding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CiaOnAppBar(onAfterButtonClicked) },
        bottomBar =
        {
            CiaOnBottomBar(
                secondaryText = stringResource(R.string.action_create_after),
                onSecondaryClick = onAfterButtonClicked,
                text = stringResource(R.string.action_create_now),
                onClick = onCreateButtonClicked
            )
        },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(24.dp, 24.dp, 24.dp, 24.dp)

    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {

            // safeContentPadding adds system-bar and cutout insets around the image, on top of the
            // scaffold padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeContentPadding()
            ) {
                // With FillHeight the image is scaled to exactly 220dp tall and its width follows
                // the aspect ratio, centred in the full-width box.
                Image(
                    painter = painterResource(id = R.drawable.onboarding_img_02),
                    contentDescription = "MUSCULAÇÃO",
                    modifier = Modifier
                        .padding(0.dp)
                        .height(220.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillHeight
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
            ) {
                // Centre alignment applies to every line of the multi-line title.
                Text(
                    text = titleScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    style = ciaOnTypography.titleLarge,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders this preview once in a light theme and once in a dark theme.
 */
@Composable
@PreviewLightDark
fun TrainingAfterScreenPreview() {
    CiaOnTheme {
        // The trailing lambda fills onAfterButtonClicked, and model falls back to its viewModel()
        // default.
        TrainingAfterScreen(onCreateButtonClicked = {}) { }
    }
}
