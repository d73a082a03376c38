/*
 * Shows the commitment step, reading two flows from the shared view model. The simulation state
 * supplies the loss rates, levels, limits and weeks. The creation state drives loading, the error
 * sheet and navigation once a programme exists. Moving the slider calls updateRate. Each resulting
 * rate change triggers a recalculation whose weeks go back through updateWeeks. Create stays
 * disabled until the user ticks the checkbox and weeks are known.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.theme.ciaOnCheckboxColors
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.utils.toKg
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.CiaBottomSheet
import br.com.allaza.weightloss.ui.components.CiaSlider
import br.com.allaza.weightloss.ui.components.CiaSliderComposables
import br.com.allaza.weightloss.ui.creation.components.WeightLossLevelComponent
import br.com.allaza.weightloss.ui.creation.components.WeightLossStep
import br.com.allaza.weightloss.ui.creation.utils.calculateWeightLoss
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel
import kotlin.math.roundToInt

/**
 * Commitment step: the weekly loss rate is chosen on a slider over the simulation's rates; the
 * weeks follow from it (kept within the simulation's week limits). Accepting the commitment
 * creates the programme; once the backend answers, onProgramCreated is called.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightLossCommitmentView(
    viewModel: WeightLossViewModel,
    onProgramCreated: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // Both flows are collected with the lifecycle, so collection pauses while the screen is in the
    // background.
    val state by viewModel.weightLossUiState.collectAsStateWithLifecycle()
    val createState by viewModel.createProgramUiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the tick across recreation. Otherwise the user would have to accept
    // again after a rotation.
    var accepted by rememberSaveable { mutableStateOf(false) }

    val data = state.data
    val rates = data?.lossRates?.rates.orEmpty()
    // The shown rate is the simulation's suggested one; if that is missing, it is the first
    // offered rate, and otherwise 0.0. A rate of 0.0 skips the weeks calculation below.
    val rate = data?.lossRates?.suggested ?: rates.firstOrNull()?.rate ?: 0.0
    // While weeks is null, Create is disabled and the level component receives 0.
    val weeks = data?.limits?.duration?.weeks

    // The weeks are worked out again whenever the rate changes.
    LaunchedEffect(rate) {
        // Any missing weight, suggested weight or week limit ends the effect and leaves the weeks
        // as they were. Missing minimum or maximum limits fall back to 1.
        val current = data?.measures?.weight?.current ?: return@LaunchedEffect
        val desired = data.measures?.weight?.suggested ?: return@LaunchedEffect
        val limit = data.limits?.weekLimit ?: return@LaunchedEffect
        if (rate <= 0.0) return@LaunchedEffect
        val result = calculateWeightLoss(
            current.toFloat(), desired.toFloat(), rate.toFloat(), limit.minimum ?: 1, limit.maximum ?: 1
        )
        viewModel.updateWeeks(result.weeks)
    }

    // Keyed on the created data, this fires once per new value. It navigates as soon as data
    // becomes non-null and ignores the null that precedes it.
    LaunchedEffect(createState.data) {
        if (createState.data != null) onProgramCreated()
    }

    WeightLossStep(
        step = 4,
        nextText = stringResource(R.string.weight_loss_create),
        isNextEnabled = accepted && weeks != null && !createState.isLoading,
        onNextButtonClicked = { viewModel.createProgram() },
        onBackButtonClicked = onBackButtonClicked,
        onCloseClicked = onCloseClicked
    ) {
        Text(
            text = stringResource(R.string.weight_loss_commitment_title, rate.toKg()),
            color = lightBlackColor,
            textAlign = TextAlign.Center,
            style = ciaOnTypography.titleMedium
        )
        // The slider needs at least two rates. With one rate, the range would be 0..0 and steps
        // would be -1.
        if (rates.size > 1) {
            // indexOfFirst returns -1 when the current rate is not in the list; coerceAtLeast(0)
            // then places the thumb on the first stop.
            val index = rates.indexOfFirst { it.rate == rate }.coerceAtLeast(0)
            // Stops sit on whole indexes. For example, four rates give the range 0..3 with 2 inner
            // steps, i.e. stops at 0, 1, 2 and 3. The value is rounded to the nearest index before
            // its rate is sent to updateRate.
            CiaSlider(
                value = index.toFloat(),
                onValueChange = { viewModel.updateRate(rates[it.roundToInt()].rate) },
                valueRange = 0f..(rates.size - 1).toFloat(),
                steps = rates.size - 2,
                thumb = CiaSliderComposables.commitmentThumb,
                track = CiaSliderComposables.commitmentTrack
            )
        }
        // level is null when no offered rate equals the current one, which includes the 0.0
        // fallback.
        WeightLossLevelComponent(
            level = rates.firstOrNull { it.rate == rate }?.level,
            levels = data?.levels.orEmpty(),
            weeks = weeks ?: 0
        )
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = accepted, onCheckedChange = { accepted = it }, colors = ciaOnCheckboxColors)
            Text(stringResource(R.string.weight_loss_commitment_accept), color = lightBlackColor, style = ciaOnTypography.bodySmall)
        }
        // The spinner is shown in the step's content while creation is in flight, alongside the
        // disabled button.
        if (createState.isLoading) CircularProgressIndicator(color = darkRed)
    }

    // The sheet stays visible as long as an error is present. Closing it calls clearState.
    if (createState.error != null) {
        CiaBottomSheet(
            onClose = { viewModel.clearState() },
            errorMessage = stringResource(R.string.weight_loss_create_error)
        )
    }
}
