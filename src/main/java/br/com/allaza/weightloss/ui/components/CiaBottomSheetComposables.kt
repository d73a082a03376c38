/*
 * Holds two ready-made composable lambdas for bottom sheet slots: one that draws nothing, and one
 * that draws a close icon 48 dp wide, tinted dark red.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.allaza.cia_design_system.R
import br.com.allaza.design_system.theme.darkRed

object CiaBottomSheetComposables {
    @Suppress("ktlint:standard:function-naming")
    val emptyContent =
        @Composable {}

    @Suppress("ktlint:standard:function-naming")
    val closeIcon =
        @Composable {
            // The icon only draws and takes no click handler, so any close action must come from
            // the composable that wraps it.
            Icon(
                painter = painterResource(id = R.drawable.ic_action_close),
                contentDescription = "Close",
                modifier = Modifier.padding(0.dp).width(48.dp),
                tint = darkRed,
            )
        }
}
