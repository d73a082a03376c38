/*
 * Lays out one creation step on a Scaffold. Close in the title bar calls onCloseClicked. The
 * bottom bar's main button gets enabled = isNextEnabled and onNextButtonClicked, and its secondary
 * button gets onBackButtonClicked. Callers pass only their content, which runs in a ColumnScope so
 * it can use column modifiers.
 */
package br.com.allaza.weightloss.ui.creation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.DotComponent
import br.com.allaza.weightloss.ui.components.WeightLossTitle

/**
 * Frame of the creation steps written alongside YourWeightView: the same title bar, bottom bar
 * (back and next) and step dots, with the step's content centred between them.
 */
@Composable
internal fun WeightLossStep(
    step: Int,
    nextText: String = stringResource(R.string.text_continue),
    isNextEnabled: Boolean,
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // nextText defaults to the continue string, read where the frame is composed, so a caller can
    // relabel the main button without touching the back text.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WeightLossTitle(onCloseClicked) },
        bottomBar = {
            CiaOnBottomBar(
                text = nextText,
                enabled = isNextEnabled,
                onClick = onNextButtonClicked,
                secondaryText = stringResource(R.string.cia_previous_step),
                onSecondaryClick = onBackButtonClicked
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the content all the height left above the dots and bounds it, which
            // verticalScroll needs. Shorter content is centred by spacedBy with CenterVertically;
            // longer content scrolls while the dots stay at the bottom. The padding comes after
            // the scroll, so it sits inside the scrolled area.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
            Box(modifier = Modifier.padding(bottom = 8.dp)) {
                // The count of 5 is fixed here and shared by every caller, so adding a step means
                // changing it. The callers shown pass steps 1 to 3.
                DotComponent(5, step)
            }
        }
    }
}
