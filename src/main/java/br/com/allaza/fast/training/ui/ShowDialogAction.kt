/*
 * Callable that makes the dialog visible by setting the shared flag to true.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableState

private class ShowDialogAction(private val shouldShowDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shouldShowDialog.value = true
    }
}
