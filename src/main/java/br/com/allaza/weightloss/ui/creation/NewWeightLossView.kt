/*
 * Builds the intro step of the creation flow inside a Scaffold. The shared title bar sits at the
 * top and a full-width start button is fixed at the bottom. An image, a title and a text are
 * centred between them. The screen holds no state and reads no view model. Its two callbacks go
 * straight to the start button and the bar's close button.
 */
package br.com.allaza.weightloss.ui.creation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.allaza.design_system.components.PrimaryButton
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.WeightLossTitle

/**
 * First screen of the creation: what the programme is, and the button that starts the steps.
 */
@Composable
fun NewWeightLossView(onStartClicked: () -> Unit, onCloseClicked: () -> Unit) {
    // The innerPadding from Scaffold is applied first, so the centred content never slides under
    // the top bar or the bottom button. Only after that is the 24dp side margin added.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WeightLossTitle(onCloseClicked) },
        bottomBar = {
            PrimaryButton(
                text = stringResource(R.string.weight_loss_start),
                onClick = onStartClicked,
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
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image and the two texts are kept 24dp apart and centred as a group in the space
            // between the bars.
            Image(
                painter = painterResource(R.drawable.ic_weight_loss_02),
                contentDescription = null,
                modifier = Modifier.width(255.dp).height(154.dp)
            )
            // The title is centred and dark red, above the explanatory text, which uses the body
            // style.
            Text(
                text = stringResource(R.string.weight_loss_new_title),
                color = darkRed,
                textAlign = TextAlign.Center,
                style = ciaOnTypography.titleLarge
            )
            Text(
                text = stringResource(R.string.weight_loss_new_text),
                color = lightBlackColor,
                textAlign = TextAlign.Center,
                style = ciaOnTypography.bodyMedium
            )
        }
    }
}
