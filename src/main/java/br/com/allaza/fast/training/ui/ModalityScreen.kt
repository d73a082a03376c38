/*
 * Shows a single-choice list of training modalities as radio rows and enables the continue button
 * only once one is chosen. The selected modality comes from the view model's uiState flow. Changes
 * go back only through updateModality, called with the row index. The option labels are read from
 * model.modalities. Back navigation is wired to both the app bar's up action and the bottom bar's
 * secondary button.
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
import br.com.allaza.design_system.theme.ciaOnRatioButtonColors
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.design_system.theme.buildText
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

/**
 * The view model defaults to the one viewModel() resolves from the nearest ViewModelStoreOwner, so
 * other screens see this selection only if they resolve the same owner.
 */
@Composable
fun ModalityScreen(
    model: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and the by delegate gives each
    // recomposition the latest collected state.
    val trainingUiState by model.uiState.collectAsStateWithLifecycle()
    // The span's color and 24sp size take precedence over the titleLarge style applied to the
    // Text, so only the remaining typography attributes come from the theme.
    val titleScreen = buildAnnotatedString {
        withStyle(SpanStyle(color = darkRed, fontSize = 24.sp)) {
            append(stringResource(R.string.modality_title))
        }
    }
    // Continue is enabled only when modality is neither null nor empty, so onNextButtonClicked
    // cannot fire before a selection. The 24dp insets on every side reach the column through
    // innerPadding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CiaOnAppBar(
                navigateUp = onBackButtonClicked
            )
        },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(R.string.action_continue),
                enabled = !trainingUiState.modality.isNullOrEmpty(),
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
                .verticalScroll(rememberScrollState())
        ) {
            // The Text fills the Box's width, so its left placement comes from textAlign Start
            // rather than from the Box alignment.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(all = 0.dp)){
            Text(
                text = titleScreen,
                textAlign = TextAlign.Start,
                style = ciaOnTypography.titleLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 24.dp)
            )
        }
            // One row per entry. A radio is checked when the stored modality equals that entry's
            // value, so two equal entries would both appear selected.
            for (index in model.modalities.indices) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                ){
                    RadioButton(
                        selected = trainingUiState.modality == model.modalities[index],
                        onClick = {
                            model.updateModality(index)
                        },
                        colors = ciaOnRatioButtonColors
                    )
                    // The label repeats the radio's onClick with the same index, so tapping the
                    // text selects the row too. The character offset that ClickableText passes is
                    // ignored.
                    ClickableText(
                        text = buildText(model.modalities[index]),
                        style = ciaOnTypography.bodyLarge,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .fillMaxWidth(),
                        onClick = {
                            model.updateModality(index)
                        }
                    )
                }
                // A divider follows every row, including the last one.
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

/**
 * The preview builds its view model through viewModel(), so FastWorkoutViewModel must be
 * constructible by the default factory for the preview to render.
 */
@Preview(showBackground = true)
@Composable
fun ModalityScreenPreview() {
    CiaOnTheme {
        ModalityScreen(
            model = viewModel(),
            onNextButtonClicked = {},
            onBackButtonClicked = {}
        )
    }
}
