/*
 * Renders an objective picker for a fast-workout flow and routes the choice through
 * FastWorkoutViewModel. The screen reads the selection from the view model's uiState and lists
 * model.objectives as radio rows. Each tap sends the row's list position to updateObjective, and
 * the new state flows back through uiState to redraw the selection and the continue button.
 * Navigation is left to the caller's two callbacks, and the preview renders the same screen inside
 * CiaOnTheme.
 */
package br.com.allaza.fast.training.ui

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

/**
 * The model defaults to the ViewModel from the current owner, so callers and the preview can omit
 * it and share that owner's instance.
 */
@Composable
fun ObjectiveScreen(
    model: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // Collection follows the lifecycle, so updates stop while the screen is below STARTED and the
    // last value is kept.
    val trainingUiState by model.uiState.collectAsStateWithLifecycle()
    // The span's darkRed color and 24.sp size override the color and size of titleLarge for this
    // text only.
    val modalityTitle: AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = darkRed, fontSize = 24.sp)) {
            append(stringResource(R.string.objective_title))
        }
    }
    // In the bottom bar, `?:` binds tighter than `>`, so continue is enabled only when objective
    // is non-null and positive; null becomes 0 and disables it, and an objective of 3 enables it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CiaOnAppBar(navigateUp = onBackButtonClicked)
        },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(R.string.action_continue),
                enabled = trainingUiState.objective ?: 0 > 0,
                onClick = onNextButtonClicked,
                secondaryText = stringResource(R.string.action_back),
                onSecondaryClick = onBackButtonClicked
            )
        },
        contentWindowInsets = WindowInsets(24.dp),
        containerColor = Color.White,
        contentColor = Color.White
    ) {
        // The Scaffold's padding keeps content clear of both bars, and scrolling lets a long
        // objective list run past the screen height.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
            ) {
                Text(
                    text = modalityTitle,
                    textAlign = TextAlign.Start,
                    style = ciaOnTypography.titleLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 24.dp)
                )
            }
            // One row and a trailing divider are emitted per objective, so the last row is also
            // followed by a divider.
            model.objectives.forEachIndexed { index, objectives ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection compares the stored objective with the item's id, while the click
                    // passes the row's list position, not that id.
                    RadioButton(
                        selected = trainingUiState.objective == objectives.id,
                        onClick = {
                            model.updateObjective(index)
                        },
                        colors = ciaOnRatioButtonColors
                    )
                    // The label makes the same call as the radio button, so tapping the text also
                    // selects the row.
                    ClickableText(
                        text = buildText(objectives.name),
                        style = ciaOnTypography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp),
                        onClick = {
                            model.updateObjective(index)
                        }
                    )
                }
                // The divider sits outside the Row, so it is inset 8.dp on each side rather than
                // filling the row's width.
                HorizontalDivider(
                    thickness = 2.dp,
                    color = grayColor,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
    }
}

/**
 * The preview passes empty callbacks, so its buttons do nothing.
 */
@Preview(showBackground = true)
@Composable
fun ObjectiveScreenPreview() = CiaOnTheme {
    ObjectiveScreen(onNextButtonClicked = {}, onBackButtonClicked = {})
}
