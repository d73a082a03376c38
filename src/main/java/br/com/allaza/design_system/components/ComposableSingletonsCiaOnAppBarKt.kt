/*
 * Provides one parameterless lambda that draws the ic_action_close drawable tinted darkRed, with
 * "Close" as its accessibility description and a fixed 38dp width, so every use looks the same.
 */
package br.com.allaza.design_system.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.allaza.cia_design_system.R
import br.com.allaza.design_system.theme.darkRed

internal object ComposableSingletonsCiaOnAppBarKt {
    internal var closeIcon: @Composable () -> Unit = composableLambdaInstance(-1023188961, false) @Composable {
        Icon(painter = painterResource(id = R.drawable.ic_action_close),
            contentDescription = "Close",
            tint = darkRed,
            modifier = Modifier
                .padding(all = 0.dp)
                .width(width = 38.dp))
    } as @Composable () -> Unit
}
