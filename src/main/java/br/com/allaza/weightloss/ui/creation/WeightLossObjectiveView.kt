/*
 * Reads createProgramUiState and picks the programme to show. That single choice drives the whole
 * screen: the button, the goal and the timeline text all read from it and fall back together when
 * there is none. The button hands the chosen programme to onOpenProgram. This screen has no back
 * or next; it has only the close in the title bar.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.allaza.design_system.components.PrimaryButton
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.utils.toKg
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.data.model.WeightLossProgram
import br.com.allaza.weightloss.ui.components.WeightLossTitle
import br.com.allaza.weightloss.ui.creation.viewmodel.WeightLossViewModel

/**
 * Last screen of the creation: the objective of the programme the backend created (goal weight,
 * weeks and end date), and the button that opens it.
 */
@Composable
fun WeightLossObjectiveView(
    viewModel: WeightLossViewModel,
    onOpenProgram: (WeightLossProgram) -> Unit,
    onCloseClicked: () -> Unit
) {
    val createState by viewModel.createProgramUiState.collectAsStateWithLifecycle()
    // The first programme whose status is active wins. One with no status, or with isActive null
    // or false, is skipped. With no data yet or none active, program is null.
    val program = createState.data?.programs?.firstOrNull { it.status?.isActive == true }

    // The button is disabled while program is null. Its click goes through let, so a null
    // programme does nothing even if the click arrives.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WeightLossTitle(onCloseClicked) },
        bottomBar = {
            PrimaryButton(
                text = stringResource(R.string.weight_loss_open_program),
                isEnabled = program != null,
                onClick = { program?.let(onOpenProgram) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.weight_loss_objective_title), color = darkRed, style = ciaOnTypography.titleLarge)
            // The goal weight formatted by toKg, or an empty string while there is no programme.
            Text(
                text = program?.weightProgres?.goal?.toKg().orEmpty(),
                color = orangeColor,
                style = ciaOnTypography.displayLarge
            )
            // Without a programme, the text is still shown, filled with 0 weeks and an empty end
            // date instead of being hidden.
            Text(
                text = stringResource(
                    R.string.weight_loss_objective_text,
                    program?.timeline?.durationWeeks ?: 0,
                    program?.timeline?.end.orEmpty()
                ),
                color = lightBlackColor,
                textAlign = TextAlign.Center,
                style = ciaOnTypography.bodyMedium
            )
        }
    }
}
