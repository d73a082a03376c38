/*
 * Holds one composable, built once, that shows YourHealthScreen with empty back and continue
 * callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$YourHealthScreenKt` {
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
    val lambda_1: @Composable () -> Unit = {
        YourHealthScreen(onBackClick = { }, onContinue = { })
    }
}
