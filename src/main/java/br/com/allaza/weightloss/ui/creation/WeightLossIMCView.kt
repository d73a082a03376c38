/*
 * Collects bmiUiState and draws the BMI step inside the shared step frame. The error sheet is
 * drawn after the frame, so it covers it. Loading, data and error are read independently, so the
 * spinner and the result can show at the same time. Next is enabled as soon as the simulation
 * holds data, even if its current BMI is missing.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.utils.toKg
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.CiaBottomSheet
import br.com.allaza.weightloss.ui.creation.components.WeightLossStep
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel

/**
 * BMI step: the simulation the backend answered for the weight and height given, that is the
 * BMI and its class, and the range the desired weight may take. A failed simulation shows the
 * error sheet, whose closing goes back to the height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeightLossIMCView(
    viewModel: WeightLossViewModel,
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    val bmiState by viewModel.bmiUiState.collectAsStateWithLifecycle()
    val data = bmiState.data

    WeightLossStep(
        step = 2,
        isNextEnabled = data != null,
        onNextButtonClicked = onNextButtonClicked,
        onBackButtonClicked = onBackButtonClicked,
        onCloseClicked = onCloseClicked
    ) {
        if (bmiState.isLoading) CircularProgressIndicator(color = darkRed)
        val bmi = data?.bmi?.current
        // The body needs both the data and its current BMI. Without the BMI, only the spinner can
        // show. For limits with minimums 18.5, 25 and 30 and a BMI of 27.3, the ranges from 18.5
        // and 25 match and the one from 25 wins. This relies on the list being in ascending order.
        // A null minimum counts as 0, and a BMI below every minimum leaves the class text empty.
        if (data != null && bmi != null) {
            // The class is the last range whose minimum the BMI reaches.
            val classification = data.bmi.limits?.lastOrNull { (it.minimum ?: 0.0) <= bmi }?.classification
            Text(stringResource(R.string.weight_loss_bmi_title), color = lightBlackColor, style = ciaOnTypography.titleMedium)
            // Formats with one decimal and shows a comma: 27.34 becomes "27.3" and then "27,3".
            // Where the default locale already writes a comma, the replace changes nothing.
            Text("%.1f".format(bmi).replace(".", ","), color = orangeColor, style = ciaOnTypography.displayLarge)
            Text(classification.orEmpty(), color = darkRed, style = ciaOnTypography.titleMedium)
            // The weight range comes from data.limits, not from the BMI ranges used for the class.
            // A missing bound becomes an empty string.
            Text(
                text = stringResource(
                    R.string.weight_loss_bmi_limits,
                    data.limits?.weightLimit?.minimum?.toKg().orEmpty(),
                    data.limits?.weightLimit?.maximum?.toKg().orEmpty()
                ),
                color = lightBlackColor,
                textAlign = TextAlign.Center,
                style = ciaOnTypography.bodyMedium
            )
        }
    }

    // The sheet shows whenever bmiState.error is set. Closing it therefore clears the BMI state
    // through the view model before going back to the height step.
    if (bmiState.error != null) {
        CiaBottomSheet(
            onClose = {
                viewModel.clearBMI()
                onBackButtonClicked()
            },
            errorMessage = stringResource(R.string.weight_loss_bmi_error)
        )
    }
}
