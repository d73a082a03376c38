/*
 * Holds three composable lambdas as object properties, so each is built once and then reused. Two
 * of them show a title and a message from string resources, styled with ciaOnTypography. The third
 * shows TrainingTypeScreen with no-op callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.fast.training.R

internal object `ComposableSingletons$TrainingTypeScreenKt` {
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
    val lambda_1: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(0.dp)) {
            // TextAlign.Start places the words at the start side of the full-width Text, so
            // align(Alignment.Center) only positions the Text box inside the Box; 12 dp top and 16
            // dp bottom padding set the spacing around it.
            Text(
                text = stringResource(R.string.create_training_title),
                style = ciaOnTypography.titleLarge,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 16.dp),
            )
        }
    }

    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
    val lambda_2: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(0.dp)) {
            // Unlike the title, this text is centered, and its 24 dp bottom padding is its only
            // spacing.
            Text(
                text = stringResource(R.string.create_training_message),
                style = ciaOnTypography.bodySmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 24.dp),
            )
        }
    }

    /**
     * Both callbacks are empty, so back and continue do nothing here.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
    val lambda_3: @Composable () -> Unit = {
        TrainingTypeScreen(onBackClick = { }, onContinue = { })
    }
}
