/*
 * Holds reusable composable lambdas that each render one design-system button with no-op clicks,
 * plus a grid lambda that lays out all four. The grid reads the four item fields each time it
 * composes. Because the fields are mutable, reassigning one changes what later compositions of the
 * grid show.
 */
package br.com.allaza.design_system.components

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCiaButtonsKt {
    /**
     * Ignores its grid-item receiver, which only lets it be passed straight to item(content =
     * ...); the primary and secondary samples differ only in the button they call.
     */
    internal var primaryButtonSample: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(-512738578, false) @Composable { _: LazyGridItemScope ->
            PrimaryButton(
                text = "Texto de Exemplo",
                onClick = {}
            )
        } as @Composable LazyGridItemScope.() -> Unit

    internal var secondaryButtonSample: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(-1702895081, false) @Composable { _: LazyGridItemScope ->
            SecondaryButton(
                text = "Texto de Exemplo",
                onClick = {}
            )
        } as @Composable LazyGridItemScope.() -> Unit

    /**
     * Only the tertiary variant gets an explicit corner radius of 8dp here.
     */
    internal var tertiaryButtonSample: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(-2136858762, false) @Composable { _: LazyGridItemScope ->
            TertiaryButton(
                text = "Texto de Exemplo",
                onClick = {},
                cornerRadius = 8.dp
            )
        } as @Composable LazyGridItemScope.() -> Unit

    internal var primaryIconButtonSample: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(1724144853, false) @Composable { _: LazyGridItemScope ->
            PrimaryIconButton(
                onClick = {},
                icon = Icons.Default.Share
            )
        } as @Composable LazyGridItemScope.() -> Unit

    // Sample grid showing every button variant
    internal var buttonSamplesGrid: @Composable () -> Unit =
        composableLambdaInstance(803728234, false) @Composable {
            // GridCells.Adaptive fits as many rows of at least 48dp as the height inside the 8dp
            // padding allows and shares that height evenly among them, and items fill each column
            // top to bottom before starting another; for example, 184dp of inner height gives 3
            // rows of about 61dp, so the first column holds the primary, secondary and tertiary
            // samples and the icon button sits alone in a second column.
            LazyHorizontalGrid(
                rows = GridCells.Adaptive(minSize = 48.dp),
                contentPadding = PaddingValues(all = 8.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.End,
                verticalArrangement = Arrangement.SpaceAround,
                flingBehavior = ScrollableDefaults.flingBehavior(),
                userScrollEnabled = true,
                content = {
                    item(content = primaryButtonSample)
                    item(content = secondaryButtonSample)
                    item(content = tertiaryButtonSample)
                    item(content = primaryIconButtonSample)
                }
            )
        } as @Composable () -> Unit
}
