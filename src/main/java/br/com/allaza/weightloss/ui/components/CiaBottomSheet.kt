/*
 * Shows an error message in a modal bottom sheet, with a red title, centered text, and either
 * caller-supplied content or a default confirm button. Dismissing the sheet and pressing the
 * default button both go through hideSheetAndInvoke. That helper animates the sheet down in a
 * coroutine from this composable's remembered scope, then calls onClose only after the sheet has
 * left the screen. ModalBottomSheet and the helper share one SheetState, so a caller passing its
 * own state observes the same hide.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.allaza.design_system.components.PrimaryButton
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.white
import br.com.allaza.weightloss.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * If content is non-null, it takes the place of the default button, so that content is responsible
 * for closing the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CiaBottomSheet(
    onClose: () -> Unit,
    title: String = "Ops...",
    errorMessage: String,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable (() -> Unit)? = null,
) {
    // SheetState.hide is a suspend function and the click and dismiss lambdas are not, so the hide
    // runs in this scope, which is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    // Passing an empty dragHandle lambda draws no handle at the top of the sheet.
    ModalBottomSheet(
        onDismissRequest = {
            hideSheetAndInvoke(
                scope = coroutineScope,
                sheetState = sheetState,
                onClose = onClose,
            )
        },
        sheetState = sheetState,
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.63f),
        dragHandle = {},
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            BottomSheetTitle(
                title = title,
                navigateUp = {
                    hideSheetAndInvoke(
                        scope = coroutineScope,
                        sheetState = sheetState,
                        onClose = onClose,
                    )
                },
            )

            Text(
                text = errorMessage,
                modifier = Modifier.padding(vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = ciaOnTypography.bodySmall,
            )

            // A null content means the sheet still always offers the one-tap way to close it.
            if (content != null) {
                content()
            } else {
                PrimaryButton(
                    text = stringResource(R.string.understand),
                    isEnabled = true,
                    onClick = {
                        hideSheetAndInvoke(
                            scope = coroutineScope,
                            sheetState = sheetState,
                            onClose = onClose,
                        )
                    },
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * SpaceBetween pushes the title to the start and a fixed 48dp square slot to the end of the row.
 */
@Composable
private fun BottomSheetTitle(
    title: String,
    navigateUp: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .background(color = white)
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lineHeight of 16sp is smaller than the 20sp font size, so wrapped title lines sit
        // tighter than the text size.
        Text(
            text = title,
            color = darkRed,
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = ciaOnTypography.titleMedium.fontFamily,
            lineHeight = 16.sp,
        )

        IconButton(
            onClick = { },
            modifier = Modifier
                .width(48.dp)
                .height(48.dp),
        ) {
        }
    }
}

// Hides the sheet and calls onClose once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndInvoke(
    scope: CoroutineScope,
    sheetState: SheetState,
    onClose: () -> Unit,
) {
    // hide() suspends until the slide-down animation ends, or throws if that animation is
    // cancelled.
    scope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        // invokeOnCompletion also runs after a cancellation, so visibility is checked before
        // calling onClose. For example, if a drag interrupts the hide and the sheet stays shown,
        // onClose is skipped.
        if (!sheetState.isVisible)
            onClose()
    }
}
