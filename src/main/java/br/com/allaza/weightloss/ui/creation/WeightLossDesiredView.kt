/*
 * Reads the creation state from the view model and turns it into a slider over the simulation's
 * weight limits. The slider keeps no value of its own: it shows the suggested weight from the
 * state, and every move goes back through updateDesiredWeight after rounding.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.CiaSlider
import br.com.allaza.weightloss.ui.components.CiaSliderComposables
import br.com.allaza.weightloss.ui.creation.utils.buildDesiredWeightString
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel
import br.com.allaza.weightloss.ui.creation.components.WeightLossStep
import kotlin.math.roundToInt

/**
 * Desired weight step: a slider over the weight limits of the simulation, starting at the
 * suggested weight, in steps of 100 g.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightLossDesiredView(
    viewModel: WeightLossViewModel,
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    val state by viewModel.weightLossUiState.collectAsStateWithLifecycle()
    val weight = state.data?.measures?.weight
    val limit = state.data?.limits?.weightLimit
    // The fallbacks chain. With no limits, the range collapses to 0..0. With no suggested weight,
    // the thumb and the text below both use the maximum.
    val minimum = limit?.minimum ?: 0.0
    val maximum = limit?.maximum ?: minimum
    val desired = weight?.suggested ?: maximum

    // Next stays disabled until the state holds a suggested weight, even while the slider shows
    // the maximum in its place.
    WeightLossStep(
        step = 3,
        isNextEnabled = weight?.suggested != null,
        onNextButtonClicked = onNextButtonClicked,
        onBackButtonClicked = onBackButtonClicked,
        onCloseClicked = onCloseClicked
    ) {
        Text(
            text = stringResource(R.string.weight_loss_desired_title),
            color = lightBlackColor,
            textAlign = TextAlign.Center,
            style = ciaOnTypography.titleMedium
        )
        // A missing current weight is passed as 0.0 instead of hiding the text.
        Text(buildDesiredWeightString(weight?.current ?: 0.0, desired))
        // Each move is rounded to one decimal: 72.36 becomes 723.6, rounds to 724 and is stored as
        // 72.4. The 100 g steps therefore come from this rounding, while steps = 0 leaves the
        // track continuous.
        CiaSlider(
            value = desired.toFloat(),
            onValueChange = { viewModel.updateDesiredWeight((it * 10).roundToInt() / 10f) },
            valueRange = minimum.toFloat()..maximum.toFloat(),
            steps = 0,
            thumb = CiaSliderComposables.desiredWeightThumb,
            track = CiaSliderComposables.desiredWeightTrack
        )
    }
}
