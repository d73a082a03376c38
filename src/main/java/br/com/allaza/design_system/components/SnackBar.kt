/*
 * Draws whatever snackbar the given host state is showing, styled for errors; callers trigger it
 * with showSnackbar on that state.
 */
package br.com.allaza.design_system.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import br.com.allaza.design_system.theme.darkRed

/**
 * Snackbar host for error messages: the message in white on dark red, with a close icon that
 * dismisses it.
 */
@Composable
fun ShowErrorSnackBar(snackbarHostState: SnackbarHostState, message: String) {
    SnackbarHost(hostState = snackbarHostState) { data ->
        Snackbar(
            action = {
                IconButton(onClick = { data.dismiss() }) {
                    // A null content description means the icon carries no label of its own.
                    Icon(imageVector = Icons.Outlined.Close, contentDescription = null, tint = Color.White)
                }
            },
            containerColor = darkRed,
            contentColor = Color.White
        ) {
            // The text is the message argument, not the data's own message, so the string passed
            // to showSnackbar is not shown.
            Text(text = message)
        }
    }
}
