/*
 * Renders the "about you" step of a fast-workout flow: a red title, a weight field and a height
 * field, with continue and back actions in a bottom bar. State flows one way. The screen reads
 * weight and height from the FastWorkoutViewModel's uiState, and each keystroke goes back through
 * updateWeight or updateHeight, so the fields only ever show what the view model has stored.
 * Continue is enabled only while the state's isValidHeightAndWeight() check passes. A light/dark
 * preview builds the view model directly, with dependencies resolved from Koin.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.customTextFieldsColors
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.utils.VisualTransformationUtils
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.extensions.WeightMask
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel
import org.koin.compose.koinInject

/**
 * Top-level property, initialised once when this file's properties are first loaded, so later
 * changes to CiaSessionManager.session are not reflected here. It is null when there is no session
 * or no people.
 */
val user = CiaSessionManager.session?.people

/**
 * Navigation is left to the caller. The app-bar arrow and the bottom bar's secondary button both
 * call onBackButtonClicked. The default viewModel() is scoped to the nearest ViewModelStoreOwner,
 * so the screen can share the view model with other screens under that owner.
 */
@Composable
fun AboutYouScreen(
    model: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // Delegated read of the latest uiState value. The screen recomposes on each emission, and
    // collection pauses while the lifecycle is below STARTED.
    val trainingUiState by model.uiState.collectAsStateWithLifecycle()

    val titleText = stringResource(R.string.about_you_title)
    // The whole title is one span whose darkRed colour and 24sp size override the colour and size
    // of the titleLarge style applied where this text is drawn. The other typography attributes
    // still come from titleLarge.
    val annotatedTitleScreen = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = darkRed,
                fontSize = 24.sp
            )
        ) {
            append(titleText)
        }
    }

    // contentWindowInsets is a fixed 24dp on every side instead of the system insets. The
    // resulting paddingValues are applied to the Column, so content clears both bars plus that
    // margin.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CiaOnAppBar(navigateUp = onBackButtonClicked) },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(R.string.action_continue),
                enabled = trainingUiState.isValidHeightAndWeight(),
                onClick = onNextButtonClicked,
                secondaryText = stringResource(R.string.action_back),
                onSecondaryClick = onBackButtonClicked
            )
        },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(24.dp, 24.dp, 24.dp, 24.dp),
    ) { paddingValues ->

            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Only the title uses the annotated string; every other label is plain text with
                // an explicit lightBlackColor.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 24.dp),
                    textAlign = TextAlign.Start,
                    style = ciaOnTypography.titleLarge,
                    text = annotatedTitleScreen
                )

                //WEIGHT
                Text(
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.bodyMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    text = stringResource(R.string.your_weight),
                    color = lightBlackColor
                )

                // The field holds digits only: dots are stripped from the stored weight before
                // display, and maskWeight() puts the separator back visually. Input is cut to 4
                // digits and stored with the dot the mask shows (712 as 71.2), as the profile's
                // weight is, so extra keystrokes past the fourth are dropped.
                TextField(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(0.4f),
                    value = trainingUiState.weight?.replace(".","")?: "",
                    onValueChange = { formatWeight ->
                        model.updateWeight(WeightMask.applyMask(WeightMask.unmask(formatWeight).take(4)))
                    },
                    textStyle = ciaOnTypography.titleLarge.copy(
                        color = orangeColor,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr,
                    ),
                    suffix = { Text("kg") },
                    visualTransformation = VisualTransformationUtils.maskWeight(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    shape = RoundedCornerShape(0.dp),
                    colors = customTextFieldsColors()
                )

                // The width is set before the padding, so the 36dp on each side is taken from
                // inside the 230dp. The drawn line is 230 - 72 = 158dp wide, centred under the
                // weight field.
                HorizontalDivider(
                    modifier = Modifier
                        .width(230.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 36.dp),
                    thickness = 1.dp,
                    color = lightBlackColor
                )

                //HEIGHT
                Text(
                    textAlign = TextAlign.Center,
                    style = ciaOnTypography.bodyMedium,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    text = stringResource(R.string.your_height),
                    color = lightBlackColor
                )

                // Height is shown dot-free after transformIfZeroDecimal, and maskHeight() handles
                // the visual formatting. Unlike the weight field, onValueChange keeps the first
                // three characters of the raw text without unmasking it. For example, typing a
                // fourth digit into "175" gives "1758", and "175" is stored, so keystrokes past
                // the third are dropped.
                TextField(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(0.4f),
                    value = VisualTransformationUtils.transformIfZeroDecimal(
                        trainingUiState.height ?: ""
                    ).replace(".",""),
                    onValueChange = { formatHeight ->
                        model.updateHeight(formatHeight.take(3))
                    },
                    textStyle = ciaOnTypography.titleLarge.copy(
                        color = orangeColor,
                        textAlign = TextAlign.Center,
                    ),
                    suffix = { Text("cm") },
                    visualTransformation = VisualTransformationUtils.maskHeight(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    shape = RoundedCornerShape(0.dp),
                    colors = customTextFieldsColors()
                )
                // Same geometry as the weight divider: a 158dp line centred under the height
                // field.
                HorizontalDivider(
                    modifier = Modifier
                        .width(230.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 36.dp),
                    thickness = 1.dp,
                    color = lightBlackColor
                )
            }
        }
    }

/**
 * PreviewLightDark renders the screen twice, once in the light theme and once in the dark.
 */
@PreviewLightDark
@Composable
fun AboutYouScreenPreview() {
    CiaOnTheme {
        // Both constructor arguments are resolved through koinInject(), so this preview renders
        // only where Koin can supply those dependencies. The callbacks are no-ops, so the buttons
        // do nothing here.
        val mockViewModel = FastWorkoutViewModel(koinInject(), koinInject())
        AboutYouScreen(
            model = mockViewModel,
            onNextButtonClicked = {},
            onBackButtonClicked = {}
        )
    }
}
