/*
 * Callable that hides the dialog by setting the shared visibility flag to false.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState

private class DismissDialogAction(private val shouldShowDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shouldShowDialog.value = false
    }
}
