/*
 * Renders the step of a weight-loss creation flow that asks for the user's current weight. The
 * screen shows a title bar with a close action, an illustration, a centred numeric field and a
 * page-dot row, with continue and previous-step buttons in the bottom bar. The weight is read from
 * the view model's uiState flow, and every edit goes back through updateWeight. The view model
 * therefore holds the value, and the field only mirrors it. Navigation is left entirely to the
 * three callbacks the caller passes in.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.customTextFieldsColors
import br.com.allaza.design_system.utils.VisualTransformationUtils
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.DotComponent
import br.com.allaza.weightloss.ui.components.WeightLossTitle
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Passing a view model overrides the default Koin lookup. This lets a caller supply a specific
 * instance instead of the one koinViewModel resolves.
 */
@Composable
fun YourWeightView(
    modifier: Modifier = Modifier,
    viewModel: WeightLossViewModel = koinViewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {

    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the screen with the latest weight.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The continue button is hard-wired to enabled, so it fires even when no weight has been
    // typed. Any check on the value has to happen in onNextButtonClicked or in the view model.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            WeightLossTitle(onCloseClicked)
        },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(R.string.text_continue),
                enabled = true,
                onClick = { onNextButtonClicked() },
                secondaryText = stringResource(R.string.cia_previous_step),
                onSecondaryClick = { onBackButtonClicked() }
            )
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This block is weighted 1.5 against the dot row's 0.5, so it takes the larger share
            // of the column's height and centres the illustration, label and field within it.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .weight(1.5f),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The size is fixed at 255 by 154 dp. FillHeight scales the drawable to that
                    // height, so its width may be cropped or leave side space depending on the
                    // drawable's aspect ratio.
                    Image(
                        modifier = Modifier
                            .width(255.dp)
                            .height(154.dp),
                        painter = painterResource(R.drawable.ic_weight_loss_02),
                        contentDescription = stringResource(R.string.weight_loss_title),
                        contentScale = ContentScale.FillHeight
                    )

                    Text(
                        text = stringResource(R.string.your_actual_weight),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        color = lightBlackColor,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        style = ciaOnTypography.bodyMedium
                    )

                    // Dots are stripped from the stored weight, so a stored "72.5" is edited as
                    // "725". Any formatting comes from the maskWeight visual transformation, which
                    // changes only what is drawn, not the text passed to updateWeight. Each
                    // keystroke is cut by take(4), so typing "12345" stores "1234", and a null
                    // weight shows as an empty field.
                    TextField(
                        value = uiState.weight
                            ?.replace(".", "").orEmpty(),
                        onValueChange = {
                            // Keep at most four characters of the typed weight
                            viewModel.updateWeight(it.take(4))
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(0.4f),
                        textStyle = ciaOnTypography.titleLarge.copy(
                            color = orangeColor,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr
                        ),
                        suffix = {
                            Text(text = "kg", color = lightBlackColor, fontSize = 20.sp)
                        },
                        visualTransformation = VisualTransformationUtils.maskWeight(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        shape = RoundedCornerShape(0.dp),
                        colors = customTextFieldsColors()
                    )

                    // The padding is applied after the 230 dp width, so the visible line is 230
                    // minus 2 × 36, which is 158 dp, centred under the field.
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

            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = 8.dp)
                    .weight(0.5f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The arguments are fixed literals rather than values taken from uiState, so this
                // screen always draws the same dot row.
                DotComponent(5, 0)
            }
        }
    }
}

@Composable
fun YourWeightViewPreview() {
    // Wrapping the screen in the theme lets the design-system colours and typography used above
    // resolve as they do in the app.
    CiaOnTheme {
        // The callbacks are empty lambdas, so the buttons do nothing here. The view model still
        // comes from the default koinViewModel lookup.
        YourWeightView(onNextButtonClicked = {}, onBackButtonClicked = {}, onCloseClicked = {})
    }
}
