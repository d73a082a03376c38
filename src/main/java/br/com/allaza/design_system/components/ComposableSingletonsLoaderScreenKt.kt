/*
 * Wraps LoadScreen with its image tinted darkRed in a parameterless lambda, so this loader can be
 * passed around as a ready-made composable.
 */
package br.com.allaza.design_system.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import br.com.allaza.design_system.theme.darkRed

internal object ComposableSingletonsLoaderScreenKt {
    internal var darkRedLoader: @Composable () -> Unit = composableLambdaInstance(2081849075, false) @Composable {
        LoadScreen(imageTint = darkRed)
    } as @Composable () -> Unit
}
