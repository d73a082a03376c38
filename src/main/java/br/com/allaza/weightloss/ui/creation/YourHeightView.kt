/*
 * Binds the height field to the view model's uiState. The field shows the stored height, and every
 * edit goes back through updateHeight, so the view model holds the only copy of the value. The
 * height is kept as the characters typed. The metre form is only how they are drawn, through
 * VisualTransformationUtils.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.customTextFieldsColors
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.utils.VisualTransformationUtils
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.creation.components.WeightLossStep
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel

/**
 * Height step: the height in centimetres, shown as metres ("175" as "1,75"). Next needs both the
 * weight and the height.
 */
@Composable
fun YourHeightView(
    viewModel: WeightLossViewModel,
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // uiState carries both the weight from the previous step and the height typed here.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    WeightLossStep(
        step = 1,
        isNextEnabled = uiState.weight != null && uiState.height != null,
        onNextButtonClicked = onNextButtonClicked,
        onBackButtonClicked = onBackButtonClicked,
        onCloseClicked = onCloseClicked
    ) {
        // The explicit 20 sp overrides the size from bodyMedium, since explicit Text parameters
        // take precedence over the style.
        Text(
            text = stringResource(R.string.your_height),
            modifier = Modifier.fillMaxWidth(),
            color = lightBlackColor,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            style = ciaOnTypography.bodyMedium
        )
        // A null height shows as an empty field, and the stored text passes through
        // transformIfZeroDecimal before the mask draws it. Edits are cut to their first three
        // characters before reaching the view model: pasting 1755 stores 175. Nothing here filters
        // out non-digits; the keyboard type only asks for numbers.
        TextField(
            value = VisualTransformationUtils.transformIfZeroDecimal(uiState.height.orEmpty()),
            onValueChange = { viewModel.updateHeight(it.take(3)) },
            modifier = Modifier.fillMaxWidth(0.4f),
            textStyle = ciaOnTypography.titleLarge.copy(color = orangeColor, textAlign = TextAlign.Center),
            suffix = { Text(text = "m", color = lightBlackColor, fontSize = 20.sp) },
            visualTransformation = VisualTransformationUtils.maskHeight(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            shape = RoundedCornerShape(0.dp),
            colors = customTextFieldsColors()
        )
        HorizontalDivider(modifier = Modifier.width(160.dp), thickness = 1.dp, color = lightBlackColor)
    }
}
