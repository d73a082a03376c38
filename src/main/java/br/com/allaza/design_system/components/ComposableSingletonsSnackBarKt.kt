/*
 * Holds one lambda that draws the outlined Material close icon in white.
 */
package br.com.allaza.design_system.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsSnackBarKt {
    internal var closeIcon: @Composable () -> Unit = composableLambdaInstance(-1497655429, false) @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(imageVector = Icons.Outlined.Close,
            contentDescription = null,
            tint = Color.White)
    } as @Composable () -> Unit
}
